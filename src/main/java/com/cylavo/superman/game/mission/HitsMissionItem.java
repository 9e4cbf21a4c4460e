/*
 * A mission goal that is met when the highest combo reaches a target. update polls
 * MonsterScoring's max combo while RUNNING and switches to SUCCED with the count clamped to the
 * target. checkResult reports 1, or marks FAIL and reports 0. reset must run first, because state
 * starts null and update only polls in RUNNING.
 */
package com.cylavo.superman.game.mission;

import com.cylavo.spaceJumper.ResourceArrays;
import com.cylavo.superman.game.Fonts;
import com.cylavo.superman.game.MonsterScoring;

import talroVel.opengl.ImageRegistry;
import talroVel.opengl.draw.DrawHelper;
import talroVel.opengl.draw.Numbers;
import talroVel.opengl.draw.Numbers.NumberMode;

import javax.microedition.khronos.opengles.GL10;

public class HitsMissionItem implements IMissionItem
{

	private final String separator = "/";
	private final String label = "hits";

	private int hits, target;

	private State state;

	private Numbers numbers;

	public HitsMissionItem(int hits_target)
	{
		target = hits_target;

		new ResourceArrays();
		int[] numberResIds = { 419, 374, 354, 416, 397, 420, 362, 385, 395, 410, 387 };
		numbers = new Numbers(numberResIds, null, NumberMode.UNSIGNED);
		// The icon shows the fixed target, so its digits are set only once, here.
		numbers.setValue(target);
	}

	@Override
	public int checkResult()
	{
		// Success needs no state change, because update already set SUCCED when hits reached the
		// target.
		if (hits >= target)
		{
			return 1;
		} else
		{
			state = State.FAIL;
			return 0;
		}
	}

	@Override
	public void update(float dt)
	{
		if (state == State.RUNNING)
		{
			hits = MonsterScoring.getMaxCombo();

			if (hits >= target)
			{
				// Clamping keeps the text at the target: a combo of 12 with a target of 10 shows
				// 10/10.
				hits = target;
				state = State.SUCCED;
			}
		}
	}

	@Override
	public void drawIcon(GL10 gl)
	{
		gl.glPushMatrix();
		{
			gl.glTranslatef(-30, 0, 0);

			DrawHelper.drawShiftedRight(gl, 421);// 左边

			// 中间
			gl.glTranslatef(ImageRegistry.getSprite(421).getWidth(), 0, 0);
			DrawHelper.drawSequenceRight(gl, numbers.getTextureIds(), 0.4f);

		}
		gl.glPopMatrix();
	}

	@Override
	public int getCount()
	{
		return 0;
	}

	@Override
	public void reset()
	{
		hits = 0;

		state = State.RUNNING;
	}

	@Override
	public void drawStatus(GL10 gl)
	{
		gl.glPushMatrix();
		{
			if (state == State.FAIL)
			{
				ImageRegistry.getSprite(221).draw(gl);

			} else if (state == State.SUCCED)
			{
				ImageRegistry.getSprite(258).draw(gl);
			} else
			{
				gl.glScalef(-1, 1, 1);
				ImageRegistry.getSprite(275).draw(gl);
			}
		}
		gl.glPopMatrix();

		// These translations sit outside the push/pop pair, so the caller's matrix ends 40 to the
		// left after +40 and -80.
		gl.glTranslatef(40, 0, 0);

		Fonts.mediumFont.drawText(gl, label);

		gl.glTranslatef(-80, 0, 0);
		Fonts.smallFont.drawText(gl, hits + separator + target);

	}
}
