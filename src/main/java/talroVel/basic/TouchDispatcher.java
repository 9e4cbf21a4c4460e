/*
 * Keeps touch listeners ordered by layer ordinal and offers each touch to them in that order until
 * one consumes it. Before dispatch, coordinates are scaled from screen pixels to logical units and
 * the y axis is flipped. One lock guards the list so that adding, removing and dispatching don't
 * interleave.
 */
package talroVel.basic;

import android.view.MotionEvent;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

public class TouchDispatcher {

	private Object lock = new Object();
	private LinkedList entries = new LinkedList();
	private final float widthMultiplier, heightMultiplier;


	public TouchDispatcher() {
		// Scale ratios are fixed at construction; a logical width of 480 on a 960-pixel screen
		// gives 0.5.
		widthMultiplier = (float) ScreenInfo.getLogicalWidth() / (float) ScreenInfo.getScreenWidth();
		heightMultiplier = (float) ScreenInfo.getLogicalHeight() / (float) ScreenInfo.getScreenHeight(); 
		
	}


	public void addEntry(TouchListener listener, LayerType layer) {
		synchronized (lock) {
			ListIterator it = entries.listIterator();
			while (it.hasNext()) {
				// Strict > places a new entry after existing entries of the same layer, so earlier
				// registrations keep priority.
				if (((ElementEntry)it.next()).type.ordinal() > layer.ordinal()) {
					it.previous();
					it.add(new ElementEntry(this, listener, layer));
					return;
				}
			}

			it.add(new ElementEntry(this, listener, layer));
		}
	}


	public boolean dispatchTouch(MotionEvent event) {
		
		float rawx = event.getX();
		float rawy = event.getY();
		rawx = rawx * widthMultiplier;
		// Flips y so that 0 is at the bottom: screen y 0 maps to the logical height.
		rawy = ScreenInfo.getLogicalHeight() - rawy * heightMultiplier;
		// The event itself is modified, so listeners and any later users see logical coordinates.
		event.setLocation( rawx, rawy );
			
		synchronized (lock) {
		
			for (ElementEntry entry: (LinkedList<ElementEntry>) entries) {
				
				// The first listener that returns true ends the dispatch, so lower ordinals get
				// the touch first.
				if (entry.listener.onTouch(event)) {
					return true;
				}
			}

			return false;
		}
	}


	public boolean removeEntry(TouchListener listener) {
		synchronized (lock)
		{
			Iterator it = entries.iterator();

			while (it.hasNext()) {
				// Compares by identity and removes only the first matching entry.
				if (((ElementEntry)it.next()).listener == listener) {
					it.remove();
					return true;
				}

			}

			return false;
		}
	}

}
