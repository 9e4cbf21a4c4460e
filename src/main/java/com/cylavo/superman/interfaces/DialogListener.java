package com.cylavo.superman.interfaces;

import talroVel.extend.ChangeListener;

	class DialogListener extends ChangeListener {
		final MissionSelectScreen owner;

		DialogListener(MissionSelectScreen owner) {
			this.owner = owner;
		}

		@Override
		public void onChange(int value) {
			// -2 marks the owner dirty and -1 confirms. Other values are ignored.
			switch (value) {
			case -2:
				owner.dirty=true;
				break;
			case -1:
				owner.onConfirm();
				break;
			}
		}
	}
