package com.cylavo.superman.interfaces;

class BackRunnable implements Runnable {
	final BaseScene owner;

	BackRunnable(BaseScene owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// BaseScene.onLoad posts this, so it runs each time such a scene loads.
		owner.getActivity().showAdLeft();
	}
}
