package talroVel.extend;

import talroVel.basic.Sprite;

import java.util.LinkedList;

/**
 * 
 * A RoundRobinScheduler keeps a fixed set of sprites in a queue.
 * next() rotates sprites for which isUsable() is true to the end
 * of the queue and activates the first one for which it is false,
 * or returns null if every sprite was skipped.
 *
 */
public class RoundRobinScheduler 
{

	private final LinkedList tasks = new LinkedList();
	
	public RoundRobinScheduler( Sprite ...animations )
	{
		for( int i = 0; i < animations.length; i ++ )
		{
			animations[ i ].setActive( false );
			tasks.addLast( animations[ i ] );
		}
	}
	
	/**
	 * Usable sprites rotate to the back. The chosen sprite stays at the head, so repeated calls
	 * return it until it becomes usable. An empty queue throws NoSuchElementException.
	 */
	public final Sprite next()
	{
		int size = tasks.size();
		
		Sprite anim = null;
		
		while( ((Sprite)tasks.getFirst()).isUsable() )
		{
			tasks.addLast( tasks.getFirst() );
			tasks.removeFirst();
			
			size--;
			
			// With n sprites all usable, this returns null after n + 1 rotations.
			if( size < 0 ) return null;
		}
		
		anim = (Sprite)tasks.getFirst();
		anim.setActive( true );
		
		
		return anim;
	}
	
}
