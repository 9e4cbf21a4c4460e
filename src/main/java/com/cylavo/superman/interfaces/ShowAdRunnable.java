/*
 * Asks the owner scene's activity to show the left ad. BaseScene posts it on load.
 */
package com.cylavo.superman.interfaces;

class ShowAdRunnable implements Runnable {
	final BaseScene owner;

	ShowAdRunnable(BaseScene owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.getActivity().showAdLeft();
	}
}
