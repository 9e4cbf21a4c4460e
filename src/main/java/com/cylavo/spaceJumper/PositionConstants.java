/*
 * Holds layout and physics constants in an 800×480 coordinate space, shared by the game as static
 * fields. The references are final, but Point, PointF and Fall are mutable, so writing a
 * coordinate through any field changes it for every reader. Several names are aliases of one
 * object rather than copies.
 */
package com.cylavo.spaceJumper;

import android.graphics.Point;
import android.graphics.PointF;

public class PositionConstants {
	// StickMan
	final static public Point SCREEN_SIZE = new Point(800, 480);
	/**
	 * Same object as SCREEN_SIZE, so a change through either name is seen through both.
	 */
	final static public Point screenSize = SCREEN_SIZE;
	final static public Point stickManStandingCenter = new Point(40, 90);
	final static public Point leverButtonPosition = new Point(400, 346);
	final static public Point bookshelfButton1Position = new Point(301, 452);
	final static public Point bookshelfButton2Position = new Point(367, 452);
	final static public Point bookshelfButton3Position = new Point(433, 452);
	final static public Point bookshelfButton4Position = new Point(499, 452);
	final static public Point hitsCenter = new Point(400, 340);
	final static public Point teleportPosition = new Point(400, 240);
	final static public Point allowLeftPosition = new Point(21, 0);
	final static public Point allowRightPosition = new Point(521, 480);
	final static public Point allowUpPosition = new Point(569, 0);
	final static public Point allowDownPosition = new Point(208, 480);
	final static public Point normalRestPosition = new Point(42, 142);
	final static public Point diedRestPosition = new Point(478, 286);
	final static public Point crouchingRestPosition = new Point(40, 0);

	// Camera track
	final static public Point trackOrigin = new Point(100, 320);
	final static public Point trackSize = new Point(300, 200);

	// Arena
	final static public PointF GRAVITY_NORMAL = new PointF(0, -0.56f);
	final static public PointF NORMAL = new PointF(350, 0);
	/**
	 * Alias of NORMAL, not a copy.
	 */
	final static public PointF manVelocity = NORMAL;
	/**
	 * Same value as GRAVITY_NORMAL but a separate object, so either can be changed without
	 * affecting the other.
	 */
	final static public PointF GRAVITY_HEAVY = new PointF(0, -0.56f);
	final static public PointF HEAVY = new PointF(700, 0);
	final static public PointF MAGNET = new PointF(200, 400);
	final static public Point startPoint = new Point(200, 240);
	final static public Point screenOffset = new Point(0, 0);
	/**
	 * One shared Fall; its gravity is a non-final float, so a write changes it for every reader.
	 */
	final static public Fall fall = new Fall();
	
	// Button
	final static public Point level1ButtonSize = new Point(120,120);
	final static public Point optionButtonSize = new Point(50,120);
	final static public Point homeButtonSize = new Point(50,50);
	final static public Point levelButtonSize = new Point(50,50);
	final static public Point diamondButtonSize = new Point(5,5);
	final static public Point level1ButtonPosition = new Point(550,320);
	final static public Point level1ButtonBottomPosition = new Point(400,0);
	
	//environment
	final static public Point floorPosition = new Point(240, 0);
	/**
	 * Mirror of climbFallStep: the same 2-unit step with the opposite sign.
	 */
	final static public Point crouchRiseStep = new Point(0, -2);
	final static public Point climbFallStep = new Point(0, 2);
	final static public Point climbBorderPosition = new Point(40, 0);
	final static public Point teleportBorderPoint = new Point(43, 48);
	
	final static public Point teleportBorderPoint2= new Point(479, 289);

	/**
	 * The five ice positions share x = 600 and step 80 in y (80, 160, 240, 320, 400), so the
	 * middle one sits at 240, half the 480 screen height.
	 */
	final static public Point icePositionTopRight = new Point(600, 80);
	final static public Point icePositionSecondTopRight = new Point(600, 160);
	final static public Point icePositionMiddle = new Point(600, 240);
	final static public Point icePositionSecondBottomRight = new Point(600, 320);
	final static public Point icePositionBottomRight = new Point(600, 400);
	
	final static public Point hitsRange = new Point(100,75);
	final static public Point botSize = new Point(750,50);
	/**
	 * Differs from botSize only in height, 100 instead of 50.
	 */
	final static public Point botSize2 = new Point(750,100);
	final static public Point menuIconSize = new Point(60,30);
	
	final static public Point fireOffset = new Point(200,0);
	final static public Point fireEdgeOffset = new Point(50,0);
	
	/**
	 * The gravity of the man's appear and death falls (per ms squared, y up).
	 */
	public static class Fall {
		public float gravity = -0.56f;
	}
}
