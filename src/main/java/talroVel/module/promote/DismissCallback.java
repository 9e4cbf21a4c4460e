/*
 * Callback run after a promote pane has been removed from the screen.
 */
package talroVel.module.promote;

/**
 * 此接口在promote消失后触发
 */
public interface DismissCallback {
	public void onDismissed();
}
