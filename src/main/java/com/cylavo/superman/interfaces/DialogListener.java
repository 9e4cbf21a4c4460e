package com.cylavo.superman.interfaces;

import talroVel.extend.ChangeListener;

	class DialogListener extends ChangeListener {
		final MissionSelectScreen owner;

		DialogListener(MissionSelectScreen owner) {
			this.owner = owner;
		}

		@Override
		public void onChange(int value) {
			// -2 sets the owner's started flag and -1 confirms. Other values are ignored.
			switch (value) {
			case -2:
				owner.started=true;
				break;
			case -1:
				owner.onConfirm();
				break;
			}
		}
	}
