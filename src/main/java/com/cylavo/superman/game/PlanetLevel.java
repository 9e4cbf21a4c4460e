/*
 * Builds the level ahead of the player as a chain of sections, each running from one planet to the
 * next. placePlanet aims a LaunchTrajectory from the current planet, and spawnObjects lines
 * monsters and one buff along it; then come a jewel, the next planet and possibly a landmine.
 * Objects come from fixed arrays wrapped in RoundRobinScheduler pools, and all share spawnRules,
 * whose current value tags each section. Choices made by placePlanet reach later steps through
 * fields, so the order inside layoutSection matters. onUpdate keeps adding sections while the
 * mission has items, and in timed mode steps the difficulty.
 */
package com.cylavo.superman.game;

import android.graphics.PointF;
import android.graphics.RectF;

import com.cylavo.spaceJumper.PositionConstants;
import com.cylavo.superman.game.buff.AcceBuff;
import com.cylavo.superman.game.buff.BuffType;
import com.cylavo.superman.game.buff.BurstSpawnerSprite;
import com.cylavo.superman.game.buff.DoubleBuff;
import com.cylavo.superman.game.buff.FlashSprite;
import com.cylavo.superman.game.buff.RadialBurstBuff;
import com.cylavo.superman.game.buff.SpreadBuff;
import com.cylavo.superman.game.buff.TimedBuffSprite;
import com.cylavo.superman.game.jewel.Jewel;
import com.cylavo.superman.game.jewel.JewelType;
import com.cylavo.superman.game.landmine.Landmine;
import com.cylavo.superman.game.landmine.LandmineType;
import com.cylavo.superman.game.mission.ItemPool;
import com.cylavo.superman.game.monster.Monster;
import com.cylavo.superman.game.monster.MonsterType;
import com.cylavo.superman.game.planet.Planet;
import com.cylavo.superman.game.planet.PlanetType;

import talroVel.basic.ElfType;
import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.ScreenInfo;
import talroVel.basic.Sprite;
import talroVel.basic.TransformNode;
import talroVel.extend.RandomPool;
import talroVel.extend.RoundRobinScheduler;
import talroVel.extend.count.ElfCounter;

import java.util.LinkedList;

public class PlanetLevel extends Sprite {
	/**
	 * Every spawn rule reads the current value. In timed mode it is replaced by difficulty.next()
	 * each time difficultyTimer finishes.
	 */
	private Difficulty difficulty;
	/**
	 * Planet most recently placed by spawnPlanet. Each new section starts from it.
	 */
	private Planet lastPlanet;
	private final float PI = 3.1415927f;
	/**
	 * Scratch point filled by layout.stepUntilBeyond for buffs and skipped items. Monsters get
	 * their own new PointF instead.
	 */
	private final PointF tmpPoint = new PointF();
	/**
	 * Written by placePlanet and read afterwards: spawnX/spawnY and nextRadius give the next
	 * planet, and levelEnd is the trajectory parameter where the jump ends, taken from
	 * difficulty.last().
	 */
	private float spawnX, spawnY, nextRadius, levelEnd;
	/**
	 * Objects of the section being built. It is cleared at the start of each layoutSection and
	 * used by overlapsSpawned to keep landmines apart from them.
	 */
	private final LinkedList spawnedObjects = new LinkedList();
	private PlanetType planetType;
	private final PlayerSprite player;
	private int level;
	/**
	 * Saved by placePlanet from the current planet, for the spacing test of the next planet and
	 * for the jewel position.
	 */
	private float prevPlanetRadius, prevPlanetX, prevPlanetY;
	private final boolean timed;
	private ElfCounter difficultyTimer = new ElfCounter(0.0f, 1.0f, 20000.0f, 20000.0f);
	
	/**
	 * Each pool wraps a fixed array built in the constructor, and its size caps how many of that
	 * object can be handed out. Results of next() are null-checked for every pool except planets.
	 */
	private final RoundRobinScheduler	planetPool;
	private final RoundRobinScheduler	jewelPool;
	private final RoundRobinScheduler	landminePool;
	private final RoundRobinScheduler	monsterPool;
	private final RoundRobinScheduler	doubleBuffPool;
	private final RoundRobinScheduler	acceBuffPool;
	private final RoundRobinScheduler	spreadBuffPool;
	private final RoundRobinScheduler	slowBuffPool;
	private final RoundRobinScheduler foregroundBuffPool;
	
	/**
	 * Shared section counter passed to every spawned object. next() runs once per section;
	 * current() is that section's variant and the bound for onUpdate's look-ahead.
	 */
	private final SequenceCounter spawnRules;
	/**
	 * Jump path from the current planet. placePlanet relaunches it, and spawnObjects and
	 * spawnLandmine then sample it for that same section.
	 */
	private final LaunchTrajectory layout;
	
	private final TimedBuffSprite buffController; 
	private final BurstSpawnerSprite backdrop;
	private final ItemPool mission;
	
	/**
	 * Added to the scene as its own layer, and parent of the backdrop spawner that the slow buffs
	 * receive.
	 */
	private final TransformNode background;
	
	/**
	 * Reset and attached only when the final planet is spawned.
	 */
	private MovingSprite hud;
	
	
	/**
	 * Order matters: the mission is bound to this level and rebuilt, and the man velocity is set,
	 * before any pool exists. spawnFirstPlanet runs last because it needs every pool, the hud and
	 * layout.
	 */
	public PlanetLevel(Scene root, TransformNode parent,
			LayerType layerType, PlayerSprite player, Camera camera, Difficulty difficulty, ItemPool mission, int level, final boolean timed) {
		super(root, parent, layerType);
		this.timed = timed;
		this.player = player;
		this.level = level;
		spawnRules = new SequenceCounter();
		layout = new LaunchTrajectory(0.0f, 0.0f, 0.0f, false, false);
		this.mission = mission;
		mission.setLevel(level);
		this.mission.rebuild();
		
		this.difficulty = difficulty;
		// Writes a shared static once, from the difficulty given here; later difficulty.next()
		// steps do not update it.
		PositionConstants.manVelocity.x = this.difficulty.getManVelocity();
		
		background = new PersistentEntity(this, scene, ElfType.MEDIUM_SHOT_BELOW);
		scene.addLayer(background);
		
		// One controller shared by the double, acce and spread buffs, which all take it as a
		// constructor argument.
		buffController = new TimedBuffSprite(scene, layer, type, player);
		
		Planet[] planetBuffer = new Planet[6];
		for (int i = 0; i < planetBuffer.length; i++) {
			planetBuffer[i] = new Planet(scene, layer, this.player, camera, spawnRules);
		}
		planetPool = new RoundRobinScheduler(planetBuffer);
		
		Monster[] monsterBuffer = new Monster[36];
		for (int i = 0; i < monsterBuffer.length; i++) {
			monsterBuffer[i] = new Monster(scene, layer, this.player, spawnRules);
		}
		monsterPool = new RoundRobinScheduler(monsterBuffer);
		
		DoubleBuff[] doubleBuffBuffer = new DoubleBuff[2];
		for (int i = 0; i < doubleBuffBuffer.length; i++) {
			doubleBuffBuffer[i] = new DoubleBuff(scene, layer, this.player, spawnRules, buffController);
		}
		doubleBuffPool = new RoundRobinScheduler(doubleBuffBuffer);
		
		AcceBuff[] acceBuffBuffer = new AcceBuff[2];
		for (int i = 0; i < acceBuffBuffer.length; i++) {
			acceBuffBuffer[i] = new AcceBuff(scene, layer, this.player, spawnRules, buffController);
		}
		acceBuffPool = new RoundRobinScheduler(acceBuffBuffer);
		
		SpreadBuff[] spreadBuffBuffer = new SpreadBuff[2];
		for (int i = 0; i < spreadBuffBuffer.length; i++) {
			spreadBuffBuffer[i] = new SpreadBuff(scene, layer, this.player, spawnRules, buffController);
		}
		spreadBuffPool = new RoundRobinScheduler(spreadBuffBuffer);
		
		// Built before the flash pool and the slow buffs because each RadialBurstBuff is handed
		// both.
		backdrop = new BurstSpawnerSprite(scene, background, ElfType.BACKGROUND);
		
		// In this class the flash pool is only passed on to the slow buffs; nothing here takes
		// from it directly.
		FlashSprite[] flashBuffer = new FlashSprite[30];
		for (int i = 0; i < flashBuffer.length; i++) {
			flashBuffer[i] = new FlashSprite(scene, layer, ElfType.FOREGROUND);
		}
		foregroundBuffPool = new RoundRobinScheduler(flashBuffer);
		
		RadialBurstBuff[] slowBuffBuffer = new RadialBurstBuff[8];
		for (int i = 0; i < slowBuffBuffer.length; i++) {
			slowBuffBuffer[i] = new RadialBurstBuff(scene, layer, this.player, spawnRules, foregroundBuffPool, backdrop);
		}
		slowBuffPool = new RoundRobinScheduler(slowBuffBuffer);
		
		Jewel[] jewelBuffer = new Jewel[5];
		for (int i = 0; i < jewelBuffer.length; i++) {
			jewelBuffer[i] = new Jewel(scene, layer, this.player, spawnRules);
		}
		jewelPool = new RoundRobinScheduler(jewelBuffer);
		
		Landmine[] landmineBuffer = new Landmine[10];
		for (int i = 0; i < landmineBuffer.length; i++) {
			landmineBuffer[i] = new Landmine(scene, layer, this.player, spawnRules);
		}
		landminePool = new RoundRobinScheduler(landmineBuffer);
		
		hud = new MovingSprite(scene, scene.getForegroundLayer(), ElfType.FOREGROUND);

		spawnFirstPlanet();
	}
	
	/**
	 * Reads planetType, spawnX, spawnY and nextRadius as left by placePlanet, so it must run after
	 * it. When the mission has nothing remaining, this is the final planet: it is forced
	 * non-static, marked with an arrow and as the final planet, and the hud starts.
	 */
	private final void spawnPlanet(RectF dynamicTrigger, final int variant) {
		// The ! branch below builds the final planet; each branch runs setup before reset, and
		// setBounds after both.
		Planet next = (Planet) planetPool.next();
		if (!mission.hasRemaining()) {
			// the last planet of the mission must not be static
			while (planetType.isStatic) {
				planetType = PlanetType.randomType(level);
			}
			
			next.setup(planetType, spawnX, spawnY, nextRadius, variant);
			next.reset(planetType, difficulty.angleV(planetType));
			
			// The arrow sits on the final planet's centre, added to layer with the layer type that
			// type.getNext() gives. Resource 128 is its image.
			FacingSprite arrow = new FacingSprite(this, scene, layer, type.getNext());
			arrow.setPosition(next.getX2(), next.getY2());
			arrow.setResId(128);
			layer.add(arrow);
			
			// Bounds are one logical screen centred on the planet, widened on the left by
			// screenOffset.x. For example, with an 800x480 screen and an offset of 100, a planet
			// at (2000, 300) gets (1500, 60, 2400, 540).
			next.setBounds(next.getX2() - (ScreenInfo.getLogicalWidth() / 2) - PositionConstants.screenOffset.x,
					next.getY2() - (ScreenInfo.getLogicalHeight() / 2), 
					next.getX2() + (ScreenInfo.getLogicalWidth() / 2), 
					next.getY2() + (ScreenInfo.getLogicalHeight() / 2));
			
			next.setFinalPlanet(true);
			hud.resetCounters();
			hud.attach();
		} else {
			next.setup(planetType, spawnX, spawnY, nextRadius, variant);
			next.reset(planetType, difficulty.angleV(planetType));
	
			next.setBounds(next.getX2() - (ScreenInfo.getLogicalWidth() / 2) - PositionConstants.screenOffset.x,
					next.getY2() - (ScreenInfo.getLogicalHeight() / 2), 
					next.getX2() + (ScreenInfo.getLogicalWidth() / 2), 
					next.getY2() + (ScreenInfo.getLogicalHeight() / 2));
			
			// Level 3 gets a fixed threshold of 2800 and level 4 a random facing, but only on
			// non-final planets.
			if (level == 3) {
				next.setThreshold(2800.0f);
			} else if (level == 4) {
				next.setFacingRight(RandomPool.chance(0.5f));
			}
		}
		
		// Rotation and trigger growth apply to final and normal planets alike, so the trigger
		// covers every object of the section.
		next.setRotation(difficulty.planetRotate());
		next.expandBounds(dynamicTrigger);
		
		layer.add(next);
		lastPlanet = next;
	}
	
	/**
	 * Builds one section. The trigger rect comes from getBounds(), is reset to the current
	 * planet's centre, and then grows with each spawned object through expandBounds. placePlanet
	 * must run first because it sets planetType, spawnX/Y, nextRadius and levelEnd and relaunches
	 * layout, and every later step reads these.
	 */
	private void layoutSection(Planet currentPlanet) {
		// Advancing first gives this section a new variant. The first planet was tagged with the
		// value before any advance.
		spawnRules.next();
		final int variant = spawnRules.current();
		
		RectF dynamicTrigger = currentPlanet.getBounds();
		dynamicTrigger.set(currentPlanet.getX2(), currentPlanet.getY2(), currentPlanet.getX2(), currentPlanet.getY2());
		currentPlanet.expandBounds(dynamicTrigger);
		
		spawnedObjects.clear();
		spawnedObjects.add(currentPlanet);
		
		placePlanet(currentPlanet);
		spawnObjects(dynamicTrigger, variant);
		spawnJewel(dynamicTrigger, variant);
		spawnPlanet(dynamicTrigger, variant);
		// The new planet joins the list only after spawnPlanet, so among the steps here only
		// landmine placement checks against it.
		spawnedObjects.add(lastPlanet);
		spawnLandmine(dynamicTrigger, variant);
	}
	
	/**
	 * Circle test against each object in spawnedObjects: returns true when the squared centre
	 * distance is below the squared radius sum. For example, (0,0) with radius 10 against an
	 * object at (25,0) with radius 20 gives 625 - 900 < 0, an overlap; circles that only touch
	 * count as clear.
	 */
	private final boolean overlapsSpawned(float x, float y, float radius) {
		for (BaseActor collidable : (LinkedList<BaseActor>) spawnedObjects) {
			float currentX = collidable.getX2();
			float currentY = collidable.getY2();
			float currentRadius = collidable.getRadius();
			float overlapping = ( (x - currentX) * (x - currentX) + (y - currentY) * (y - currentY) ) 
					- ( (radius + currentRadius) * ( currentRadius + radius) );
			if (overlapping < 0) {
				return true;
			}
		}
		return false;
	}
	
	// places monsters and at most one buff along the jump path to the next planet
	private final void spawnObjects(RectF dynamicTrigger, final int variant) {
		float startAt = 0.0f, padding = difficulty.leftSpace(), paddingEnd = difficulty.rightSpace(), lastRadius = 0.0f;
		// Re-rolls both margins together until they leave more than 200 of the trajectory
		// parameter. For example, a levelEnd of 1000 needs padding + paddingEnd below 800.
		while (padding + paddingEnd >= levelEnd - 200.0f) {
			padding = difficulty.leftSpace();
			paddingEnd = difficulty.rightSpace();
		}
		startAt = padding;
		float endAt = levelEnd - paddingEnd;
		
		boolean hasBigMonster = false, hasBuff = false;
		int monsterCount = 0;
		// Caps monsters per section at seven; buffs and skipped items do not count.
		final int SAFE_COUNT = 7;
		
		// Stops at endAt, at the cap, or when the mission has nothing to pick. Every branch calls
		// layout.stepUntilBeyond before looping.
		while (startAt < endAt && monsterCount < SAFE_COUNT) {
			Enum item = mission.pickOnParabola();
			if (item == null) {
				break;
			}
			
			// hasBigMonster turns true with the first big monster picked, even if the pool then
			// gives none. Later big picks are skipped with a 20-unit step and stay in the mission.
			if (hasBigMonster && item instanceof MonsterType && ((MonsterType) item).isBig) {
				startAt = layout.stepUntilBeyond(startAt, 20.0f, tmpPoint);
				continue;
			} else if (!hasBigMonster && item instanceof MonsterType) {
				hasBigMonster = ((MonsterType) item).isBig;
			}
			
			if (item instanceof MonsterType) {
				Monster monster = (Monster) monsterPool.next();
				MonsterType monsterType = (MonsterType) item;
				// The radius gets 5 units over the type's scaled radius. For example, radius 20 at
				// scale 1.5 gives 35.
				float monsterRadius = 5 + monsterType.radius * monsterType.scale;
				float gap = 30.0f;
				gap = RandomPool.nextFloatInRange(gap, 5.0f);
				// The centre is spaced from the previous object by both radii plus the random gap.
				float extraSpace = monsterRadius + lastRadius + gap;
				
				PointF center = new PointF();
				startAt = layout.stepUntilBeyond(startAt, extraSpace, center);
				
				// With no monster from the pool, the path has still advanced, but nothing is
				// placed or counted and the item stays in the mission.
				if (monster != null) {
					mission.removeOnParabola(monsterType);
					monster.setup(monsterType, center.x, center.y, monsterRadius, variant);
					monster.setMonsterType(monsterType);
					layer.add(monster);
					monster.expandBounds(dynamicTrigger);
					
					// Records the type under this section's variant.
					MonsterScoring.addEnumToSlot(monsterType, variant);
					
					spawnedObjects.add(monster);
					
					monsterCount++;
					lastRadius = monsterRadius;
				}
				continue;
			} else if (item instanceof BuffType && !hasBuff) {
				BuffType buffType = (BuffType) item;
				float buffRadius = 30.0f;
				float gap = buffRadius;
				gap = RandomPool.nextFloatInRange(gap, 5.0f);
				float extraSpace = buffRadius + lastRadius + gap;
				
				startAt = layout.stepUntilBeyond(startAt, extraSpace, tmpPoint);
				
				// Each buff kind has its own pool. Whether or not one is placed, hasBuff ends
				// true, so later buff picks fail the test above and fall through to the 20-unit
				// step.
				switch (buffType) {
				case SPREAD:
					SpreadBuff spreadBuff = (SpreadBuff) spreadBuffPool.next();
					if (spreadBuff != null) {
						spreadBuff.setup(BuffType.SPREAD, tmpPoint.x, tmpPoint.y, buffRadius, variant);
						spreadBuff.expandBounds(dynamicTrigger);
						layer.add(spreadBuff);
						mission.removeOnParabola(buffType);
						
						spawnedObjects.add(spreadBuff);
						
						hasBuff = true;
						lastRadius = buffRadius;
						continue;
					}
					break;
					
				case SLOW:
					RadialBurstBuff slowBuff = (RadialBurstBuff) slowBuffPool.next();
					if (slowBuff != null) {
						slowBuff.setup(BuffType.SLOW, tmpPoint.x, tmpPoint.y, buffRadius, variant);
						slowBuff.expandBounds(dynamicTrigger);
						layer.add(slowBuff);
						mission.removeOnParabola(buffType);
						
						spawnedObjects.add(slowBuff);
						
						hasBuff = true;
						lastRadius = buffRadius;
						continue;
					}
					break;
					
				case DOUBLE:
					DoubleBuff doubleBuff = (DoubleBuff) doubleBuffPool.next();
					if (doubleBuff != null) {
						doubleBuff.setup(BuffType.DOUBLE, tmpPoint.x, tmpPoint.y, buffRadius, variant);
						doubleBuff.expandBounds(dynamicTrigger);
						layer.add(doubleBuff);
						mission.removeOnParabola(buffType);
						
						spawnedObjects.add(doubleBuff);
						
						hasBuff = true;
						lastRadius = buffRadius;
						continue;
					}
					break;
					
				case ACCE:
					AcceBuff accBuff = (AcceBuff) acceBuffPool.next();
					if (accBuff != null) {
						accBuff.setup(BuffType.ACCE, tmpPoint.x, tmpPoint.y, buffRadius, variant);
						accBuff.expandBounds(dynamicTrigger);
						layer.add(accBuff);
						mission.removeOnParabola(buffType);
						
						spawnedObjects.add(accBuff);
						
						hasBuff = true;
						lastRadius = buffRadius;
						continue;
					}
					break;

				default:
					hasBuff = true;
					lastRadius = buffRadius;
					continue;
				}
				
				hasBuff = true;
				lastRadius = buffRadius;
				continue;
			}
			
			// Reached by items that are neither monsters nor an allowed buff, such as a second
			// buff. They stay in the mission and the path moves on 20 units.
			startAt = layout.stepUntilBeyond(startAt, 20.0f, tmpPoint);
		}
	}
	
	// picks the jump angle and the next planet position until it clears the path and the current planet
	private final void placePlanet(Planet currentPlanet) {
		prevPlanetRadius = currentPlanet.getRadius();
		prevPlanetX = currentPlanet.getX2();
		prevPlanetY = currentPlanet.getY2();

		// Each try re-rolls the angle, the next planet's type and radius, and levelEnd, and
		// relaunches layout, so all of these agree after the loop. The loop exits once the path no
		// longer hits the new planet before levelEnd (with 1 unit of slack) and the squared centre
		// distance exceeds the squared radius sum plus 10.
		do {
        	float angle = difficulty.parabolaRotate(currentPlanet);

        	currentPlanet.setAngle(90.0f - angle);
        	
    		planetType = PlanetType.randomType(level);
	    	levelEnd = difficulty.last();
	    	nextRadius = difficulty.radius(planetType);
	    	
        	// The launch point lies at planet radius plus player body radius from the centre, at
        	// the angle in degrees. For example, radius 100, body 20 and angle 60 from (0,0) give
        	// (60, 103.9).
        	layout.launch(currentPlanet.getX2() + (currentPlanet.getRadius() + player.getBodyRadius()) * 
        			(float) Math.cos(angle * (float) Math.PI / 180.0f), 
        	currentPlanet.getY2() + (currentPlanet.getRadius() + player.getBodyRadius()) * 
        			(float) Math.sin(angle * (float) Math.PI / 180.0f), 
        			90.0f - angle, ((PlanetType) currentPlanet.getKind()).isStatic, false, currentPlanet.getFacingSign());
		
        	// distance is the squared speed at levelEnd. The next centre is pushed along the
        	// velocity direction by nextRadius plus body radius, so the path ends at the new
        	// planet's edge. For example, velocity (3,4) and 50+20 give an offset of (42,56).
        	float distance = layout.getVelocityX(levelEnd) * layout.getVelocityX(levelEnd) + layout.getVelocityY(levelEnd) * layout.getVelocityY(levelEnd);
        	float x = (nextRadius + player.getBodyRadius()) * layout
    				.getVelocityX(levelEnd) / (float) Math.sqrt(distance);
        	float y = (nextRadius + player.getBodyRadius()) * layout
    				.getVelocityY(levelEnd) / (float) Math.sqrt(distance);
        	spawnX = x + layout.getX(levelEnd);
        	spawnY = y + layout.getY(levelEnd);
		} while (layout.canHit(0.0f, levelEnd, spawnX, spawnY, nextRadius + player.getBodyRadius() - 1.0f) ||
				!((prevPlanetX - spawnX) * (prevPlanetX - spawnX) + (prevPlanetY - spawnY) * (prevPlanetY - spawnY) 
	        	> 10.0f + (prevPlanetRadius + nextRadius) * (prevPlanetRadius + nextRadius)));
	}
	
	/**
	 * Starts the level: a non-static first planet at startPoint, tagged with spawnRules before any
	 * advance. Three sections are laid out ahead before the player is set on it.
	 */
	private void spawnFirstPlanet() {
		PlanetType kind = PlanetType.randomType(level);
		while (kind.isStatic) {
			kind = PlanetType.randomType(level);
		}
		Planet nextPlanet = (Planet) planetPool.next();
		nextPlanet.setup(kind, PositionConstants.startPoint.x, PositionConstants.startPoint.y, 
				difficulty.radius(kind), spawnRules.current());
		nextPlanet.reset(kind, difficulty.angleV(kind));
		layer.add(nextPlanet);
		
		layoutSection(nextPlanet);
		// Each later section starts from the planet the previous one ended with.
		layoutSection(lastPlanet);
		layoutSection(lastPlanet);
		
		player.setPlanet(nextPlanet);
	}
	
	/**
	 * With chance getOnTopRatio, places one jewel of radius 45 at prevPlanetY + radius + 50 over
	 * the current planet's centre. For example, a planet at (0,0) with radius 100 gives a jewel at
	 * (0,150).
	 */
	private final void spawnJewel(RectF dynamicTrigger, final int variant) {
		if (RandomPool.chance(mission.getOnTopRatio())) {
			JewelType jewelType = (JewelType) mission.pickOnTop();
			Jewel nextJewel = (Jewel) jewelPool.next();
			
			// A null pick or an empty pool skips the jewel and leaves the mission unchanged.
			if (jewelType != null && nextJewel != null) {
				nextJewel.setup(jewelType, prevPlanetX, prevPlanetY + prevPlanetRadius + 50.0f, 45.0f, variant);
				nextJewel.setType(jewelType);
				nextJewel.expandBounds(dynamicTrigger);
				layer.add(nextJewel);
				
				mission.removeOnTop(jewelType);
				spawnedObjects.add(nextJewel);
			}
		}
	}
	
	/**
	 * Runs after spawnPlanet, so the new planet is already in spawnedObjects and levelEnd belongs
	 * to this section's path. The mine starts halfway between the path's start and end points.
	 */
	private final void spawnLandmine(RectF dynamicTrigger, final int variant) {
		if (RandomPool.chance(mission.getNearParabolaRatio())) {
			LandmineType landmineType = (LandmineType) mission.pickNearParabola();
			Landmine nextLandmine = (Landmine) landminePool.next();
			
			if (landmineType != null && nextLandmine != null) {
				// MARGIN is the radius tested against other objects, while path clearance uses
				// three radii plus the player's reach. For example, radius 15 and reach 40 need 85
				// from the path.
				final float MARGIN = landmineType.radius * 2.0f;
				float mX = (layout.getX(0.0f) + layout.getX(levelEnd)) / 2.0f;
				float mY = (layout.getY(0.0f) + layout.getY(levelEnd)) / 2.0f;
				
				// move the mine up or down until it is clear of the path and of the other objects
				float step = 50.0f;
				// The direction is chosen once, so the mine only ever moves one way.
				boolean which = RandomPool.chance(0.5f);
				while (layout.canHit(0.0f, levelEnd, mX, mY, landmineType.radius * 3.0f + player.getReach()) ||
						overlapsSpawned(mX, mY, MARGIN)) {
					if (which) {
						mY += step;
					} else {
						mY -= step;
					}
				}
				
				nextLandmine.setup(landmineType, mX, mY, landmineType.radius, variant);
				nextLandmine.setType(landmineType);
				nextLandmine.expandBounds(dynamicTrigger);
				layer.add(nextLandmine);
				
				// Removed from the mission only when a mine was actually placed.
				mission.removeNearParabola(landmineType);
			}
		}
	}
	
	@Override
	public void onUpdate(float dt) {
		// Adds sections until spawnRules.current() is at least three more than the player's planet
		// level, or the mission runs out. For example, with planet level 5 and current 7, one
		// section is added (5 > 4), making current 8, and the loop stops.
		while(player.getPlanet().getLevel() > spawnRules.current() - 3 && mission.hasRemaining()) {
			layoutSection(lastPlanet);
		}
		
		// Only in timed mode: each time the counter finishes, it restarts and the difficulty steps
		// to the next one.
		if (timed) {
			difficultyTimer.update(dt);
			if (difficultyTimer.isFinished()) {
				difficultyTimer.reset();
				difficulty = difficulty.next();
			}
		}
	}
}
