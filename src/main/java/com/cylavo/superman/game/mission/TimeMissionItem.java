/*
 * A mission goal that is met by finishing before a countdown runs out. reset restarts the timer
 * and sets RUNNING. Each update ticks the timer and turns RUNNING into FAIL once time is up.
 * checkResult stops the timer and reports 1 with SUCCED if time remains, otherwise 0. The icon
 * shows the target seconds, and the status line shows the label and the timer's text.
 */
package com.cylavo.superman.game.mission;

import com.cylavo.spaceJumper.ResourceArrays;
import com.cylavo.superman.game.Fonts;

import talroVel.extend.count.Time;
import talroVel.opengl.ImageRegistry;
import talroVel.opengl.draw.DrawHelper;
import talroVel.opengl.draw.Numbers;
import talroVel.opengl.draw.Numbers.NumberMode;

import javax.microedition.khronos.opengles.GL10;

public class TimeMissionItem implements IMissionItem
{

	private final String label = "time ";

	private Time timer;

	private State state;

	private Numbers numbers;

	public TimeMissionItem(int targetSeconds)
	{
		timer = new Time(targetSeconds);

		new ResourceArrays();
		int[] numberResIds = { 419, 374, 354, 416, 397, 420, 362, 385, 395, 410, 387 };
		numbers = new Numbers(numberResIds, null, NumberMode.UNSIGNED);
		numbers.setValue(targetSeconds);
	}

	@Override
	public int checkResult()
	{
		timer.stop();
		// Only this method sets SUCCED, because update can only detect the timer running out.
		if (timer.isTimeUp() == false)
		{
			state = State.SUCCED;
			return 1;
		} else
		{
			return 0;
		}
	}

	@Override
	public void update(float dt)
	{
		timer.tick((int) dt);
		if (state == State.RUNNING && timer.isTimeUp())
		{
			state = State.FAIL;
		}
	}

	@Override
	public void drawIcon(GL10 gl)
	{
		gl.glPushMatrix();
		{
			gl.glTranslatef(-25, 0, 0);

			DrawHelper.drawShiftedRight(gl, 409);// 左边

			// 中间
			gl.glTranslatef(ImageRegistry.getSprite(409).getWidth(), 0, 0);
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
		timer.reset();
		timer.start();

		state = State.RUNNING;
	}

	@Override
	public void drawStatus(GL10 gl)
	{
		gl.glPushMatrix();
		{
			gl.glScalef(-1, 1, 1);
			ImageRegistry.getSprite(275).draw(gl);
		}
		gl.glPopMatrix();

		gl.glPushMatrix();
		{
			gl.glTranslatef(40, 0, 0);

			Fonts.mediumFont.drawText(gl, label);

			gl.glTranslatef(-80, 0, 0);
			Fonts.smallFont.drawText(gl, timer.toString());
		}
		gl.glPopMatrix();

		// The result mark is drawn last in the caller's unmoved frame, on top of the running
		// marker drawn first.
		if (state == State.FAIL)
		{
			ImageRegistry.getSprite(221).draw(gl);

		} else if (state == State.SUCCED)
		{
			ImageRegistry.getSprite(258).draw(gl);
		}

	}

}
