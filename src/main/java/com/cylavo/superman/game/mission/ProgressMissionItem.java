/*
 * A counting mission goal whose value comes from a subclass through getCurrentValue. update polls
 * that value while RUNNING and switches to SUCCED with the count clamped to the target.
 * checkResult reports 1, or marks FAIL and reports 0. The icon shows the icon image plus the
 * target digits. The status line shows a marker, the status image, and current/target text. reset
 * must be called first, because state starts null and update only polls in RUNNING.
 */
package com.cylavo.superman.game.mission;

import com.cylavo.spaceJumper.ResourceArrays;
import com.cylavo.superman.game.Fonts;

import talroVel.basic.Logger;
import talroVel.opengl.ImageRegistry;
import talroVel.opengl.draw.DrawHelper;
import talroVel.opengl.draw.Numbers;
import talroVel.opengl.draw.Numbers.NumberMode;

import javax.microedition.khronos.opengles.GL10;

public abstract class ProgressMissionItem implements IMissionItem
{
	private int iconResId;
	private float iconScale;
	private int target;

	private int current;

	private int statusResId;
	private float statusScale;

	private State state;

	private Numbers numbers;

	public ProgressMissionItem(int iconResId,
			float iconScale,
			int target,
			int statusResId,
			float statusScale)
	{
		this.iconResId = iconResId;
		this.iconScale = iconScale;
		this.target = target;
		this.statusResId = statusResId;
		this.statusScale = statusScale;

		new ResourceArrays();
		int[] numberResIds = { 419, 374, 354, 416, 397, 420, 362, 385, 395, 410, 387 };
		numbers = new Numbers(numberResIds, null, NumberMode.SIGNED);
		numbers.setValue(target);
	}

	// ==============================================

	@Override
	public int checkResult()
	{
		// This reads the live value rather than the clamped current field, so a final value above
		// the target still counts.
		if (getCurrentValue() >= target)
		{
			return 1;
		} else
		{
			Logger.log("fail");
			state = State.FAIL;
			return 0;
		}
	}

	protected abstract int getCurrentValue();

	@Override
	public void update(float dt)
	{
		if (state == State.RUNNING)
		{
			current = getCurrentValue();

			if (current >= target)
			{
				current = target;
				state = State.SUCCED;
			}
		}
	}

	@Override
	public void drawIcon(GL10 gl)
	{
		gl.glPushMatrix();
		{
			gl.glTranslatef(5, 0, 0);

			gl.glScalef(iconScale, iconScale, 1);
			ImageRegistry.getSprite(iconResId).draw(gl);
		}
		gl.glPopMatrix();

		gl.glPushMatrix();
		{
			gl.glTranslatef(65, 0, 0);

			DrawHelper.drawSequenceCentered(gl, numbers.getTextureIds(), 0.4f);
		}
		gl.glPopMatrix();
	}

	@Override
	public int getCount()
	{
		// Unlike the other items, this reports its target as the count of items the mission needs
		// generated.
		return target;
	}

	@Override
	public void reset()
	{
		Logger.log("reset");

		state = State.RUNNING;
		current = 0;
	}

	@Override
	public void drawStatus(GL10 gl)
	{
		gl.glPushMatrix();// icon
		{
			// Shows a fail mark, a success mark, or a mirrored marker while still running.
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

		// Each part gets its own push/pop, so the offsets of 40 and -40 are both measured from the
		// caller's origin.
		gl.glPushMatrix();
		{
			gl.glTranslatef(40, 0, 0);
			gl.glScalef(statusScale, statusScale, 1);
			ImageRegistry.getSprite(statusResId).draw(gl);
		}
		gl.glPopMatrix();

		gl.glPushMatrix();
		{
			gl.glTranslatef(-40, 0, 0);
			Fonts.smallFont.drawText(gl, current + "/" + target);
		}
		gl.glPopMatrix();

	}

}
