package talroVel.extend.count;

import android.view.animation.Interpolator;

/**
 * Easing curves as Android interpolators, so view animations match the counters.
 */
public class Interpolators {

	public static final Interpolator slideInterpolator = Easing.SLIDE::apply;
}
