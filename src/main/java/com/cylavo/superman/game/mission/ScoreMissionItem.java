/*
 * A mission goal that is met when the current score from Main.scoreManage reaches a target. update
 * polls the score while RUNNING and switches to SUCCED with the score clamped to the target.
 * checkResult reports 1, or marks FAIL and reports 0. The status line shows a marker, the label,
 * and the progress in thousands. reset must run first, because state starts null.
 */
package com.cylavo.superman.game.mission;

import com.cylavo.spaceJumper.Main;
import com.cylavo.spaceJumper.ResourceArrays;
import com.cylavo.superman.game.Fonts;

import talroVel.opengl.ImageRegistry;
import talroVel.opengl.draw.DrawHelper;
import talroVel.opengl.draw.Numbers;
import talroVel.opengl.draw.Numbers.NumberMode;

import javax.microedition.khronos.opengles.GL10;

public class ScoreMissionItem implements IMissionItem
{
	private final String separator = "/";
	private final String suffix = "k";
	private final String label = "score";

	private int score, target;

	private State state;

	private Numbers numbers;

	public ScoreMissionItem(int score_target)
	{
		target = score_target;

		new ResourceArrays();
		int[] numberResIds = { 419, 374, 354, 416, 397, 420, 362, 385, 395, 410, 387 };
		numbers = new Numbers(numberResIds, null, NumberMode.UNSIGNED);
		numbers.setValue(target);
	}

	@Override
	public int checkResult()
	{
		if (score >= target)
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
			score = Main.scoreManage.getCurrentScore();

			if (score >= target)
			{
				// Clamped so the status text never goes past the target.
				score = target;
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

			DrawHelper.drawShiftedRight(gl, 398);// 左边

			// 中间
			gl.glTranslatef(ImageRegistry.getSprite(398).getWidth(), 0, 0);
			DrawHelper.drawSequenceRight(gl, numbers.getTextureIds(), 0.3f);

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
		score = 0;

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

		// This translation sits outside the push/pop pair, so after +40 and -80 the caller's
		// matrix is left 40 units to the left.
		gl.glTranslatef(40, 0, 0);

		Fonts.mediumFont.drawText(gl, label);

		gl.glTranslatef(-80, 0, 0);
		// Integer division drops the remainder, so a score of 2500 with a target of 5000 shows
		// 2k/5k.
		Fonts.smallFont.drawText(gl, (score / 1000) + suffix + separator + (target / 1000) + "k");

	}
}
