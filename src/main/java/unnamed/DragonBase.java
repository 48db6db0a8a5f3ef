/*
 * Abstract base for a dragon entity whose per-tick work runs through J_, while y_ handles control:
 * a player rider via updateRiddenState, otherwise flight (updateFlightState) and turning/attack
 * choice (updateFacing → updateTargetState → updateMeleeState). Flight, gliding, landing, firing
 * and resting are driven by integer counters that updateTick lowers once per tick and that
 * setFlying, the damage handler and the AI branches refill. Subclasses supply the tuning values
 * (fly height, speed multipliers, firing times, melee strength, the projectile from attackPower,
 * the exp threshold and the evolved form). The nested GuiOptions carries the player's orders and
 * is read by the tamed branches each tick. All state listed in b(ady) is written to and read back
 * from a compound under fixed keys.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class DragonBase extends ajn {

	/**
	 * nil means no attack chosen. melee is picked in updateMeleeState, ranged in updateTargetState
	 * (cleared by updateAttackRanged once firingTime runs out), and flyRanged in updateTargetState
	 * (cleared when close, landed or z). The ordinal is what gets saved, so reordering the
	 * constants changes the meaning of stored data.
	 */
	public enum AttackTactic {
		nil, melee, ranged, flyRanged
	}

	/**
	 * While positive, setFlying(true) refuses. It is set on landing, when an untamed dragon eats,
	 * and on a stumble.
	 */
	protected int landRestTick;
	/**
	 * Changed by one per gliding tick in updateFlightState, and a() adds 0.5% speed per unit while
	 * gliding. For example, 40 gives a factor of 1.2, and the landing floor of -80 gives 0.6.
	 */
	public int glideSpeed;
	public int glideTick;
	/**
	 * Ticks left in a ranged burst; while positive and the tactic is ranged, updateAttackRanged
	 * fires every tick.
	 */
	public int firingTime; 
	/**
	 * Rises in w_ during death. Any positive value blocks interaction in c(yw) and makes
	 * updateTarget drop a dragon target.
	 */
	public int deathTick; 
	public int deathColorTick; 
	/**
	 * Raised by feeding an untamed dragon, lowered by hits and at random while carrying a rider;
	 * subtracted from the taming roll's denominator in c(yw).
	 */
	public int temper; 
	public int expPoints;
	/**
	 * Consecutive ticks in which m(targetEntity) failed. Once it exceeds maxUnseenTime,
	 * updateTarget drops the target.
	 */
	protected int targetUnseen;
	protected int maxUnseenTime;
	public float flapAnim1;
	public float flapAnim2;
	public float directionX;
	public float directionZ;
	/**
	 * Cooldown between volleys, used only when firingSpeedDelay() is non-zero.
	 */
	protected int firingTick;
	/**
	 * Minimum airborne time. updateFlightState starts landing only after it reaches 0 and
	 * glideTick is at most 30.
	 */
	protected int flyingTick;
	protected int moveTick;
	/**
	 * Ticks of rising a rider may still use. It only drops while s is positive and is refilled on
	 * z or X.
	 */
	protected int flyRiddenTime;
	public boolean isTamed; 
	public boolean isFlying; 
	protected boolean landing;
	protected boolean stumbling;
	public boolean killedByPlayer; 
	/**
	 * Set at takeoff so that the first z/X tick in J_ clears it instead of grounding the dragon
	 * straight away.
	 */
	protected boolean beginFlying;
	public boolean updateDeathColor; 
	/**
	 * Copied from guiOptions.canFly each tamed tick by updateGuiInfo.
	 */
	protected boolean canFly; 
	protected int evolTick;
	protected int prevEvolTick;
	public boolean modelFlapping1, modelFlapping2;
	public nn targetEntity;
	public AttackTactic currentTactic;
	public GuiOptions guiOptions;
	public String dragonName;
	/**
	 * Entity the dragon turns toward in updateFacing: the target, or the client player when a
	 * tamed dragon follows.
	 */
	public nn facingEntity;

	/**
	 * Shared by every instance; the damage handler sets it to the last dragon that a yw damaged.
	 */
	public static DragonBase currentDragon = null;

	public DragonBase(xd world) {
		super(world);
		landRestTick = 0;
		targetUnseen = 0;
		maxUnseenTime = 1000;
		firingTick = 0;
		deathTick = 0;
		flyingTick = 0;
		moveTick = 0;
		deathColorTick = 0;
		temper = 0;
		// Abstract call made from the constructor, so subclass implementations run before their
		// own field initializers have been assigned.
		flyRiddenTime = maxFlyRiddenTime();
		expPoints = 0;
		prevEvolTick = 0;
		evolTick = 0;
		flapAnim2 = flapAnim1 = 0.0F;
		directionX = directionZ = 0.0F;
		ak = true;
		isTamed = isFlying = landing = stumbling = killedByPlayer = false;
		beginFlying = updateDeathColor = false;
		canFly = true;
		modelFlapping1 = modelFlapping2 = false;
		targetEntity = null;
		guiOptions = new GuiOptions();
		dragonName = aao.b(this);
		facingEntity = null;
		currentTactic = AttackTactic.nil;
		// Gives a non-zero wander heading from the start; updateFacing also rerolls whenever both
		// components are zero.
		findNewDirection();
	}	

	/**
	 * True only for an untamed dragon more than 20 from the client player that is either not
	 * targeting that player or is more than 40 away. For example, at distance 30 with the player
	 * as target it gives false, and at 45 it gives true.
	 */
	protected boolean c_() {
		yw playerEntity = ModLoader.getMinecraftInstance().h;
		double playerEntityDistance = e(playerEntity);
		return !isTamed && playerEntityDistance > 20D
				&& (targetEntity != playerEntity || playerEntityDistance > 40D);
	}

	/**
	 * Sets s from the subclass flyHeight(), scaled by 1.5 when z holds. It is used for the climb
	 * in updateFlightState when not gliding and for a rider holding ch.
	 */
	protected void aD() {
		s = flyHeight();
		if (z)
			s *= 1.5D;
		al = true;
	}

	protected abstract float flyHeight();

	protected float riddenSpeedMultiplier() {
		return 1.2F;
	}

	protected abstract float speedMultiplier();

	protected abstract float flyingSpeedMultiplier();

	protected abstract int maxFlyRiddenTime();

	/**
	 * The speed is built multiplicatively. For example, with speedMultiplier 1, a player rider not
	 * on z/X and flyingSpeedMultiplier 2, the result is 1.2 × 2 = 2.4. flyRanged then adds ×1.75,
	 * and glideSpeed 20 while gliding adds ×1.1.
	 */
	public void a(float motionForward, float motionSideways, float moveSpeed)
    {
        boolean riddenByPlayer = i != null && (i instanceof yw);

        moveSpeed *= speedMultiplier();

        if (riddenByPlayer)
        {
            moveSpeed *= riddenSpeedMultiplier();
        }

        // Reads as isFlying || (ridden && !z && !X), so a ridden dragon gets the flying multiplier
        // whenever it is off z and X.
        if (isFlying || riddenByPlayer && !z && !X)
        {
            moveSpeed *= flyingSpeedMultiplier();
        }

        if (isFlying)
        {
            // While flying, forward input is forced to full unless the dragon is tamed, holding
            // order state 1 and unridden.
            if (!isTamed || guiOptions.orderState != 1 || riddenByPlayer)
            {
                motionForward = 1.0F;
            }

            if (currentTactic == AttackTactic.flyRanged)
            {
                moveSpeed *= 1.75F;
            }

            if (glideTick > 0)
            {
                moveSpeed *= 1.0F + 0.005F * glideSpeed;
            }
        }

        super.a(motionForward, motionSideways, moveSpeed);
    }

    /**
     * Skips the superclass call entirely while flying; on the ground it passes on three quarters
     * of the distance.
     */
    protected void e(float distance)
    {
        if (isFlying)
        {
            return;
        }
        else
        {
            super.e(distance * 0.75F);
            return;
        }
    }

    /**
     * Each counter stops at 0. The decrements come before the landing reset, so glideTick ends
     * every landing tick at 1. That keeps updateFlightState in its glide branch instead of calling
     * aD.
     */
    protected void updateTick()
    {
        if (firingTick > 0)
        {
            firingTick--;
        }

        if (flyingTick > 0)
        {
            flyingTick--;
        }

        if (moveTick > 0)
        {
            moveTick--;
        }

        if (glideTick > 0)
        {
            glideTick--;
        }

        if (landRestTick > 0)
        {
            landRestTick--;
        }

        if (landing)
        {
            glideTick = 1;
        }

        if (ab)
        {
            D();
        }
    }

    /**
     * A negative maxExp() disables evolution. Once expPoints reach the threshold, evolTick rises
     * by one per tick. From 60 on, the evolved form gets this dragon's data, is added to k, A() is
     * called on this dragon, and 25 DeathRing effects are added. If evolutionDragon() gives null,
     * evolTick simply keeps rising.
     */
    protected void updateEvolution()
    {
        int nextExp = maxExp();

        if (nextExp < 0)
        {
            return;
        }

        if (expPoints >= nextExp)
        {
            evolTick++;

            if (evolTick >= 60)
            {
                DragonBase evolutionDragon = evolutionDragon();

                if (evolutionDragon != null)
                {
                    copyInformationTo(evolutionDragon);
                    k.a(evolutionDragon);
                    A();

                    for (int i = 0; i < 25; i++)
                    {
                        k.a(new DeathRing(k, this, 0.95F, 0.75F, 0.25F));
                    }
                }
            }
        }
    }

    public abstract int maxExp();

    protected DragonBase evolutionDragon()
    {
        return null;
    }

    /**
     * Moves state by writing this dragon with d(nbt) and reading it into the new one with e(nbt).
     * bx is then reset to dragon.d(), and expPoints and moveTick are zeroed so the copied
     * threshold is not reused. A copied flying state becomes a landing.
     */
    protected void copyInformationTo(DragonBase dragon)
    {
        ady nbt = new ady();
        d(nbt);
        dragon.e(nbt);
        dragon.bx = dragon.d();
        dragon.expPoints = 0;
        dragon.moveTick = 0;

        if (dragon.isFlying)
        {
            dragon.landing = true;
        }
    }

    /**
     * Interpolates between the last two evolTick values and divides by 28. For example, prev 30,
     * current 31 and partialTicks 0.5 give 30.5/28 ≈ 1.09, so the value passes 1 after 28 ticks
     * and reaches about 2.1 at evolution.
     */
    public float getEvolutionFlashTime(float partialTicks)
    {
        return (prevEvolTick + (evolTick - prevEvolTick) * partialTicks) / 28F;
    }

    /**
     * Examines every entity k.b returns for y. Each fq that obtainedItem accepts has A() called on
     * it.
     */
    protected void checkForItems()
    {
        List list = k.b(this, y);

        for (int i = 0; i < list.size(); i++)
        {
            nn entity = (nn)list.get(i);

            if (entity instanceof fq)
            {
                fq entityitem = (fq)entity;

                if (obtainedItem(entityitem.a))
                {
                    entityitem.A();
                }
            }
        }
    }

    protected abstract int maxRestingTick();

    /**
     * Only stacks whose item is an amm are taken. A tamed dragon gets k(4), plus a 1 in 4 chance
     * of one exp when bx equals d(). An untamed one gains temper and rests on the ground for at
     * least 80–119 ticks. The sound pitch lies in 0.75–1.25.
     */
    protected boolean obtainedItem(aan itemstack)
    {
        yr item = yr.e[itemstack.c];

        if (item instanceof amm)
        {
            if (isTamed)
            {
                k(4);

                if (bx == d() && U.nextInt(4) == 0)
                {
                    expPoints++;
                }
            }
            else
            {
                temper++;
                int restTime = 80 + U.nextInt(40);

                if (landRestTick < restTime)
                {
                    landRestTick = restTime;
                }
            }

            k.a(this, "crunch", C_(), 0.75F + U.nextFloat() * 0.5F);
            return true;
        }

        return false;
    }

    /**
     * Applies the GUI orders: order state 1 grounds the dragon, and clearing the GUI flight flag
     * disables flight until it is set again.
     */
    protected void updateGuiInfo()
    {
        if (guiOptions.orderState == 1 && isFlying)
        {
            setFlying(false);
        }

        if (!guiOptions.canFly)
        {
            canFly = false;

            if (isFlying)
            {
                setFlying(false);
            }
        }
        else
        {
            canFly = true;
        }
    }

    /**
     * A target is only searched for when attacks are allowed and there is none, or the current one
     * is an fq. An existing living target is kept. Candidates come from y expanded by (20, 10,
     * 10): yy entities whose ao is a yw, any bc, and any acq with non-null bO. The nearest is
     * chosen by mod_Dragon.getClosestEntityInList.
     */
    protected void updateTamed()
    {
        updateGuiInfo();

        if (guiOptions.shouldAttack && (targetEntity == null || targetEntity instanceof fq))
        {
            ArrayList livings = new ArrayList();
            List list = k.b(this, y.b(20D, 10D, 10D));

            for (int i = 0; i < list.size(); i++)
            {
                nn entity = (nn)list.get(i);

                if (entity instanceof acq)
                {
                    acq entityliving = (acq)entity;
                    boolean add = false;

                    if (entityliving instanceof yy)
                    {
                        yy entitymonster = (yy)entityliving;

                        if (entitymonster.ao != null && (entitymonster.ao instanceof yw))
                        {
                            add = true;
                        }
                    }

                    if (entityliving instanceof bc)
                    {
                        add = true;
                    }

                    if (entityliving.bO != null)
                    {
                        add = true;
                    }

                    if (add)
                    {
                        livings.add(entityliving);
                    }
                }
            }

            if (!livings.isEmpty())
            {
                targetEntity = mod_Dragon.getClosestEntityInList(this, livings);
            }
        }
    }

    public void J_()
    {
        // Saved before anything changes, so getEvolutionFlashTime interpolates from the previous
        // tick's value.
        prevEvolTick = evolTick;
        super.J_();
        updateTick();
        updateAttackRanged();
        updateEvolution();
        checkForItems();

        if (isTamed)
        {
            updateTamed();
        }

        // Unless stumbling, M is zeroed, and while alive a negative s is damped by ×0.75 each
        // tick.
        if (!stumbling)
        {
            M = 0.0F;

            if (deathTick <= 0 && s < 0.0D)
            {
                s *= 0.75D;
            }
        }

        // While alive and not carrying a player on a tamed dragon, being in acn.g sets s to 3×
        // flyHeight and acn.h sets 2.5×. If both hold, the acn.h value wins.
        if (deathTick <= 0)
        {
            if (!isTamed || i == null || !(i instanceof yw))
            {
                if (a(acn.g))
                {
                    s = flyHeight() * 3F;
                }

                if (a(acn.h))
                {
                    s = flyHeight() * 2.5F;
                }
            }
        }
        else
        {
           currentTactic = AttackTactic.nil;
        }

        // On z or X, a flying dragon lands and rests for maxRestingTick(), except on the first
        // such tick after takeoff. Glide, landing and stumbling are cleared, and the rider's
        // flight allowance is refilled.
        if (z || X)
        {
            if (isFlying)
            {
                if (beginFlying)
                {
                    beginFlying = false;
                }
                else
                {
                    landRestTick = maxRestingTick();
                    setFlying(false);
                }
            }

            stumbling = false;
            glideTick = 0;
            landing = false;
            flyRiddenTime = maxFlyRiddenTime();
        }
        else if (U.nextInt(200) == 0)
        {
            stumbling = false;
            setFlying(true);
            int glideTime = 30 + U.nextInt(10);

            if (glideTick < glideTime)
            {
                glideTick = glideTime;
            }
        }

        if (targetEntity != null)
        {
            updateTarget();
        }
        else if (isFlying && glideTick <= 0 && U.nextInt(150) == 0 || p >= 128D)
        {
            glideTick = 40 + U.nextInt(60);
        }
    }

    /**
     * firingTime counts down whatever the tactic. Shots fire only in the ranged tactic with a
     * target, and their rate is limited inside attackRanged by firingTick. When the burst ends,
     * ranged falls back to nil.
     */
    protected void updateAttackRanged()
    {
        boolean shouldShoot = currentTactic == AttackTactic.ranged;

        if (firingTime > 0)
        {
            firingTime--;

            if (shouldShoot && targetEntity != null)
            {
                attackRanged();
            }
        }
        else if (shouldShoot)
        {
            currentTactic = AttackTactic.nil;
        }
    }

    protected void updateTarget()
    {
        DragonBase dragonTarget = null;

        if (targetEntity instanceof DragonBase)
        {
            dragonTarget = (DragonBase)targetEntity;
        }

        // Parsed as (dying dragon target) || targetEntity.G; either one drops both target and
        // facing entity at once.
        if (dragonTarget != null && dragonTarget.deathTick > 0 || targetEntity.G)
        {
            targetEntity = null;
            facingEntity = null;
            return;
        }

        // Any tick where m(targetEntity) succeeds resets the count. The target is dropped only
        // after more than maxUnseenTime (1000) failures in a row.
        if (!m(targetEntity))
        {
            targetUnseen++;

            if (targetUnseen > maxUnseenTime)
            {
                targetUnseen = 0;
                targetEntity = null;
                facingEntity = null;
                return;
            }
        }
        else
        {
            targetUnseen = 0;
        }
    }

    /**
     * flapAnim1 keeps the previous value for interpolation. The step is 0.2 / (|(r, t)| × 10 + 1)
     * × 2^s. For example, r = t = 0 and s = 0 give 0.2, and |(r, t)| = 0.3 gives 0.05. When not
     * flapping the value falls by 1 per tick, down to 0.
     */
    public void e()
    {
        super.e();
        
        flapAnim1 = flapAnim2;
        float flapSpeed = 0.2F / (gk.a(r * r + t * t) * 10F + 1.0F);
        flapSpeed *= Math.pow(2D, s);
        // Flapping when off z and X and not stumbling, or when A holds, or inside acn.g or acn.h.
        boolean flapping = !z && !X && !stumbling || A;
        flapping = flapping || a(acn.g) || a(acn.h);

        if (!flapping)
        {
            flapSpeed = -1F;
        }

        flapAnim2 += flapSpeed;

        if (flapAnim2 < 0.0F)
        {
            flapAnim2 = 0.0F;
        }
    }

    /**
     * Walking spells last 20–179 ticks.
     */
    protected int maxMoveTick()
    {
        return 20 + U.nextInt(160);
    }

    /**
     * Returns true while a player controls the dragon, so y_ skips the AI. It returns false with
     * no rider or when an untamed dragon throws its rider off.
     */
    protected boolean updateRiddenState()
    {
        if (i != null && (i instanceof yw))
        {
            yw playerEntity = (yw)i;

            if (isTamed)
            {
                cf = playerEntity.cf;
                ce = playerEntity.ce;
                // The rider rises via aD while holding ch. On ground the forward input is raised
                // to at least 0.5. Once flyRiddenTime is spent, the dragon starts landing.
                if (flyRiddenTime > 0)
                {
                    if (playerEntity.ch)
                    {
                        aD();
                    }
                    else if (!z && !X && cf < 0.5F)
                    {
                        cf = 0.5F;
                    }

                    if (s > 0.0D)
                    {
                        flyRiddenTime--;
                    }
                }
                else
                {
                    landing = true;
                }

                // Ridden flight runs through aD and the rider's input, so the AI flight state is
                // kept off every ridden tick.
                setFlying(false);
            }
            else if (U.nextInt(40) == 0)
            {
                if (U.nextInt(4) == 0)
                {
                    temper--;
                }

                if (U.nextInt(3) == 0)
                {
                    temper++;
                }

                if (U.nextInt(10) == 0)
                {
                    targetEntity = playerEntity;
                }

                playerEntity.h(this);
                playerEntity.r = (U.nextFloat() - U.nextFloat()) * 1.5F;
                playerEntity.s = 0.2F + U.nextFloat() * 0.3F;
                playerEntity.t = (U.nextFloat() - U.nextFloat()) * 1.5F;
                return false;
            }

            w = u = i.u;
            v = 0.0F;
            x = 0.0F;
            i.M = 0.0F;
            // Rescales (r, t) to a length of at most 0.2. For example, r = 0.3 and t = 0.4 have
            // length 0.5, the multiplier is 0.4, and the result is r = 0.12, t = 0.16.
            double motionSpeed = Math.abs(Math.sqrt(r * r + t * t));

            if (motionSpeed > 0.2D)
            {
                double motionMultiplier = 0.2D / motionSpeed;
                r *= motionMultiplier;
                t *= motionMultiplier;
            }

            return true;
        }

        return false;
    }

    /**
     * Inputs are cleared before w() and before any AI step refills them. When A holds on the
     * ground, s becomes the climb value: 0.3 by default, 0.45 and only on z for a tamed unridden
     * dragon with flight disabled, and none under order 1.
     */
    protected void y_()
    {
        cf = 0.0F;
        ce = 0.0F;
        ch = false;
        w();
        boolean shouldClimb = true;
        float climbHeight = 0.3F;

        if (isTamed && !canFly && i == null)
        {
            shouldClimb = z;
            climbHeight = 0.45F;
        }

        if (isTamed && guiOptions.orderState == 1 && i == null)
        {
            shouldClimb = false;
        }

        if (!isFlying && A && shouldClimb)
        {
            s = climbHeight;
        }

        // Moves bd a fifth of the way toward u, with the difference truncated before the integer
        // division. For example, u − bd = 12.7 gives 12/5 = 2, and any gap under 5 leaves bd
        // unchanged.
        if (w == u)
        {
            int difference = (int)(u - bd) / 5;

            if (difference != 0)
            {
                bd += difference;
            }
        }

        if (updateRiddenState())
        {
            return;
        }

        updateFlightState();
        updateFacing();
    }

    protected float yawFaceSpeed()
    {
        return 5F;
    }

    protected float pitchFaceSpeed()
    {
        return 10F;
    }

    /**
     * Target distances default to -1 without a target. The check targetHorizontalDistance > 16 is
     * therefore false then, and a flying dragon only turns toward facingEntity for other reasons.
     */
    protected void updateFacing()
    {
        double targetDistanceX;
        double targetDistanceY;
        double targetDistanceZ;
        double targetHorizontalDistance;
        double targetDistance;
        // Stay at −1 without a target.
        targetDistanceY = targetDistanceZ = targetHorizontalDistance = targetDistance = -1D;
        targetDistanceX = -1D;

        if (targetEntity != null)
        {
            targetDistanceX = targetEntity.o - o;
            targetDistanceZ = targetEntity.q - q;
            targetDistanceY = targetEntity.p - p;
            targetHorizontalDistance = Math.sqrt(targetDistanceX * targetDistanceX + targetDistanceZ * targetDistanceZ);
            targetDistance = Math.sqrt(targetDistanceX * targetDistanceX + targetDistanceY
                    * targetDistanceY + targetDistanceZ * targetDistanceZ);
            updateTargetState(targetDistanceX, targetDistanceY, targetDistanceZ, targetHorizontalDistance, targetDistance);
        }

        // Wandering with neither target nor facing entity. Walking needs moveTick > 0 on the
        // ground and no order 1. A new heading comes with 1/70 (1/110 when flying), turning at
        // most 10 degrees per tick.
        if (targetEntity == null && facingEntity == null)
        {
            if (!isFlying && moveTick > 0 && (!isTamed || guiOptions.orderState != 1))
            {
                cf = 1.0F;
            }

            if (moveTick <= 0 && U.nextInt(160) == 0)
            {
                moveTick = maxMoveTick();
            }

            
            int directionChance = 70;
            if (isFlying)
            {
                directionChance = 110;
            }

            if (U.nextInt(directionChance) == 0 || directionX == 0.0F && directionZ == 0.0F)
            {
                findNewDirection();
            }

            faceDirection(directionX, directionZ, 10F);
        }

        // Stays −1 without a client player, which then never exceeds the follow thresholds.
        double playerDistance = -1D;
        yw playerEntity = ModLoader.getMinecraftInstance().h;
        if (playerEntity != null)
        {
            playerDistance = e(playerEntity);
        }
        // Under order 0 a tamed dragon turns toward the player beyond 10 (18 while it has a
        // target), and lets go of the player once back within range.
        if (isTamed && guiOptions.orderState == 0)
        {
            if (playerDistance > (targetEntity != null ? 18F : 10F))
            {
                facingEntity = playerEntity;
            }
            else if (facingEntity == playerEntity)
            {
                facingEntity = null;
            }
        }

        if (facingEntity != null)
        {
            // Turns toward facingEntity during flyRanged with a target, on the ground, or when
            // more than 16–18 away horizontally.
            if (targetEntity != null && currentTactic == AttackTactic.flyRanged || !isFlying || (targetHorizontalDistance > (16F + U.nextInt(3))))
            {
                double facingDistance = e(facingEntity);
                float yawFaceSpeed = yawFaceSpeed();
                float pitchFaceSpeed = pitchFaceSpeed();

                // The scalings stack. For example, base 5/10 on a tamed flyer that is firing in
                // flyRanged gives yaw 5 × 2 × 3 × 18 = 540 and pitch 10 × 2 × 1.333 × 12 = 320.
                if (isTamed && isFlying)
                {
                    yawFaceSpeed *= 2.0F;
                    pitchFaceSpeed *= 2.0F;
                }

                if (firingTime > 0)
                {
                    yawFaceSpeed *= 3F;
                    pitchFaceSpeed *= 1.3333333333333333F;
                }

                if (currentTactic == AttackTactic.flyRanged)
                {
                    yawFaceSpeed *= 18F;
                    pitchFaceSpeed *= 12F;
                }

                a(facingEntity, yawFaceSpeed, pitchFaceSpeed);

                // Walks forward on the ground while farther than closestDistance, unless it is in
                // melee and already within meleeRange.
                if ((currentTactic != AttackTactic.melee || facingDistance > meleeRange())
                        && !isFlying && facingDistance > closestDistance())
                {
                    cf = 1.0F;
                }
            }
        }
    }

    protected void updateTargetState(double diffX, double diffY, double diffZ, double horizontalDistance,
            double distance)
    {
        // Captured at entry, so every later branch in this call uses the tactic as it was before
        // any change. ranged and flyRanged may both be picked in one call, in which case the later
        // assignment remains.
        boolean attackRangedCond = currentTactic == AttackTactic.nil;
        boolean attackFlyRangedCond = currentTactic == AttackTactic.flyRanged;
        boolean rangedAttackCond = !isTamed || guiOptions.rangedAttack;
        facingEntity = targetEntity;

        if (attackFlyRangedCond)
        {
            // In flyRanged the dragon fires when 5–20 away horizontally with the target less than
            // 1 above, and it leaves the tactic within 5, on landing, or on z.
            if (horizontalDistance > 5D && horizontalDistance < 20D && diffY < 1.0D)
            {
                attackRanged();
            }

            if (horizontalDistance < 5D || !isFlying || z)
            {
                currentTactic = AttackTactic.nil;
            }
        }

        if (attackRangedCond && rangedAttackCond && shouldAttackFlyRanged(0)
                && U.nextInt(300) == 0)
        {
            currentTactic = AttackTactic.flyRanged;
        }

        // Glides when the target is more than 10–24 below, or in flyRanged when it is more than 2
        // above.
        if ((diffY < -10D - U.nextInt(15)
                || attackFlyRangedCond && shouldAttackFlyRanged(1))
                && isFlying && glideTick <= 0)
        {
            glideTick = 40 + U.nextInt(60);
        }

        // Climbs when the target is more than 3–9 above (with a 1/5 roll), or in flyRanged when it
        // is below. A flyer shortens its glide by a tick, and a grounded dragon takes off.
        if (diffY > 3 + U.nextInt(7) && U.nextInt(5) == 0
                || attackFlyRangedCond && shouldAttackFlyRanged(2))
        {
            if (isFlying)
            {
                if (glideTick > 0)
                {
                    glideTick--;
                }
            }
            else
            {
                setFlying(true);
            }
        }

        // Starts a ranged burst only on the ground with m(targetEntity), at 1/attackRangedChance()
        // per tick.
        if (attackRangedCond && rangedAttackCond)
        {
            if (!isFlying && m(targetEntity)
                    && U.nextInt(attackRangedChance()) == 0)
            {
                currentTactic = AttackTactic.ranged;
                firingTime = maxFiringTime();
            }
        }

        updateMeleeState(diffX, diffY, diffZ, distance, attackRangedCond);
    }

    protected abstract int attackRangedChance();

    protected abstract int maxFiringTime();

    /**
     * cond is the caller's "no tactic at entry" flag. Melee is chosen on the ground within 1.5 ×
     * meleeRange (11.25 by default), with chance 1/meleeAttackChance(distance).
     */
    protected void updateMeleeState(double diffX, double diffY, double diffZ, double distance,
            boolean cond)
    {
        float meleeRange = meleeRange();

        if (cond && !isFlying && distance < meleeRange * 1.5F
                && U.nextInt(meleeAttackChance(distance)) == 0)
        {
            currentTactic = AttackTactic.melee;
        }

        if (currentTactic == AttackTactic.melee)
        {
            setFlying(false);
            // Requires targetEntity.y.e above y.b and targetEntity.y.b below y.e before a strike
            // lands.
            boolean within = targetEntity.y.e > y.b
                    && targetEntity.y.b < y.e;

            // The strike ends the tactic and pushes the target along the unit direction. For
            // example, diffX 1.2, diffZ 0, diffY 0, distance 1.2 and impact 1 give r = 3, t = 0, s
            // = 0.2.
            if (distance < 2.0D && within)
            {
                currentTactic = AttackTactic.nil;
                targetEntity.a(md.a(this), meleeStrength());
                float impactStrength = meleeImpactStrength();
                targetEntity.r = diffX / distance * impactStrength * 3D;
                targetEntity.t = diffZ / distance * impactStrength * 3D;
                targetEntity.s = diffY / distance * 1.5D + 0.2F;
            }
            else
            {
                // Otherwise there is a 1/10 lunge within meleeRange at 0.75 along the direction,
                // with s of a twentieth of the vertical share plus 0.1 when not descending.
                if (distance < meleeRange
                        && U.nextInt(10) == 0)
                {
                    r = diffX / distance * 0.75D;
                    t = diffZ / distance * 0.75D;
                    s = diffY / distance * 0.05F;

                    if (s >= 0.0D)
                    {
                        s += 0.1F;
                    }
                }
            }
        }
    }

    protected abstract int meleeStrength();

    protected float meleeRange()
    {
        return 7.5F;
    }

    /**
     * Within closestDistance the roll tightens to 40% of the scale. By default that turns 1/80
     * into 1/32.
     */
    protected int meleeAttackChance(double distance)
    {
        int chance = meleeAttackChanceScale();

        if (distance <= closestDistance())
        {
            chance = (int) (chance * 0.4F);
        }

        return chance;
    }

    protected int meleeAttackChanceScale()
    {
        return 80;
    }

    protected float meleeImpactStrength()
    {
        return 1.0F;
    }

    protected float closestDistance()
    {
        return 3.5F;
    }

    /**
     * While gliding, glideSpeed rises each tick, or falls toward −80 while landing, and at −80 it
     * swings between −80 and −79. A falling s is damped ×0.75, or ×0.9 while landing, which keeps
     * more of the fall. Without a glide the dragon climbs via aD and glideSpeed resets.
     */
    protected void updateFlightState()
    {
        if (isFlying)
        {
            if (glideTick > 0)
            {
                if (landing && glideSpeed > -80)
                {
                    glideSpeed--;
                }
                else
                {
                    glideSpeed++;
                }

                float finalGlideSpeed = 0.75F;

                if (landing)
                {
                    finalGlideSpeed = 0.9F;
                }

                if (s < 0.0D)
                {
                    s *= finalGlideSpeed;
                }
            }
            else
            {
                aD();
                glideSpeed = 0;
            }

            if (glideTick <= 30 && flyingTick <= 0)
            {
                landing = true;
            }
        }
        else if (U.nextInt(shouldFlyChance()) == 0)
        {
            setFlying(true);
        }
    }

    /**
     * A takeoff is refused during a rest, under order 1, or when tamed with flight disabled and no
     * target or rider; isFlying is then left unchanged. The flight timer is refilled only once
     * spent. Landing clears both the flight and glide timers.
     */
    public void setFlying(boolean flying)
    {
        if (flying)
        {
            if (landRestTick > 0)
            {
                return;
            }

            if (isTamed && !canFly && targetEntity == null && i == null)
            {
                return;
            }

            if (isTamed && guiOptions.orderState == 1)
            {
                return;
            }

            if (flyingTick <= 0)
            {
                flyingTick = maxFlyingTick();
                beginFlying = true;
            }
        }
        else
        {
            flyingTick = 0;
            glideTick = 0;
        }

        isFlying = flying;
    }

    /**
     * 1 in 500 per ground tick, 600 when bx is below half of aA, and a quarter of that with a
     * target. For example, 600/4 = 150.
     */
    protected int shouldFlyChance()
    {
        int chance = 500;

        if (bx < aA / 2)
        {
            chance += 100;
        }

        if (targetEntity != null)
        {
            chance /= 4;
        }

        return chance;
    }

    /**
     * The range is 200, less 50 when bx < aA/2 and less 75 with a target. At its smallest of 75
     * this gives 60–134 ticks.
     */
    protected int maxFlyingTick()
    {
        int range = 200;

        if (bx < aA / 2)
        {
            range -= 50;
        }

        if (targetEntity != null)
        {
            range -= 75;
        }

        return 60 + U.nextInt(range);
    }

    /**
     * Each component is 2 + 4a − 4b with a and b in [0, 1), so it lies in (−2, 6) with mean 2.
     * faceDirection uses only its angle.
     */
    protected void findNewDirection()
    {
        directionX = 2.0F + U.nextFloat() * 4F - U.nextFloat() * 4F;
        directionZ = 2.0F + U.nextFloat() * 4F - U.nextFloat() * 4F;
    }

    /**
     * The angle is atan2 in degrees minus 90. For example, (0, 1) gives 0 and (1, 0) gives −90.
     * The third argument limits the turn per call in degrees.
     */
    public void faceDirection(double diffX, double diffZ, float moveSpeed)
    {
        float angle = (float)(Math.atan2(diffZ, diffX) * 180D / 3.1415927F) - 90F;
        u = updateRotation(u, angle, moveSpeed);
    }

    /**
     * For example, start 170 and target −170 give −340, which wraps to +20, is clamped to 10, and
     * returns 180.
     */
    protected float updateRotation(float start, float target, float limit){
		// wrap the difference into [-180, 180) and clamp it to the limit
		float difference;

		for(difference = target - start; difference < -180F; difference += 360F) {}
		for(; difference >= 180F; difference -= 360F) {}

		if(difference > limit) {
			difference = limit;
		}
		if(difference < -limit) {
			difference = -limit;
		}
		return start + difference;
	}

    /**
     * Mode 0 needs flight, no burst running, the target less than 1 above, and 12–30 away
     * horizontally (exclusive). Mode 1 means the target is more than 2 above, and mode 2 means it
     * is below. Other modes and a null target give false.
     */
    protected boolean shouldAttackFlyRanged(int attackCond)
    {
        if (targetEntity == null)
        {
            return false;
        }
        else
        {
            double diffX = targetEntity.o - o;
            double diffZ = targetEntity.q - q;
            double diffY = targetEntity.p - p;
            double diffXZ = Math.sqrt(diffX * diffX + diffZ * diffZ);

            if (attackCond == 0)
            {
                return isFlying && firingTime <= 0 && diffY < 1.0D && diffXZ > 12D
                        && diffXZ < 30D;
            }

            if (attackCond == 1)
            {
                return diffY > 2.0D;
            }

            if (attackCond == 2)
            {
                return diffY < 0.0D;
            }
        }

        return false;
    }

    /**
     * With a non-zero firingSpeedDelay a volley is blocked until firingTick reaches 0 and then
     * restarts it. Up to firingAmount() entities are added, stopping at the first null from
     * attackPower.
     */
    public void attackRanged()
    {
        if (isTamed && !guiOptions.rangedAttack)
        {
            return;
        }

        int speedDelay = firingSpeedDelay();
        int amount = firingAmount();

        if (speedDelay != 0 && firingTick > 0)
        {
            return;
        }

        while (amount > 0)
        {
            nn entity = attackPower();

            if (entity == null)
            {
                break;
            }

            k.a(entity);

            // A DragonRanged is aimed at targetEntity, which must then be non-null. Its vertical
            // component is raised by a fifth of the horizontal distance, and 1.6F and 12F are
            // passed along.
            if (entity instanceof DragonRanged)
            {
                double xVelocity = targetEntity.o - o;
                double zVelocity = targetEntity.q - q;
                double yVelocity = targetEntity.p + targetEntity.I() - 0.7F - entity.p;
                float entityVelocity = gk.a(xVelocity * xVelocity + zVelocity * zVelocity) * 0.2F;
                DragonRanged entityranged = (DragonRanged)entity;
                entityranged.setAttackHeading(xVelocity, yVelocity + entityVelocity, zVelocity, 1.6F, 12F);
            }

            amount--;
        }

        if (speedDelay != 0)
        {
            firingTick = speedDelay;
        }
    }

    protected int firingSpeedDelay()
    {
        return 0;
    }

    protected abstract nn attackPower();

    protected int firingAmount()
    {
        return 1;
    }

    /**
     * Only the source entity decides targeting. A tamed dragon never targets a yw, refuses a tamed
     * dragon attacker, and targets nothing with attacks off. An untamed one takes 0 damage from
     * its rider and skips targeting when k.q is 0. The stumble roll applies to every hit, even
     * from the rider.
     */
    public boolean a(md entitydamagesource, int damage)
    {
        nn entity = entitydamagesource.a();
        boolean hitByRider = false;

        if (entity != null)
        {
            boolean shouldTarget = true;

            if (entity instanceof yw)
            {
                currentDragon = this;

                if (isTamed)
                {
                    if (i == entity)
                    {
                        hitByRider = true;
                    }

                    shouldTarget = false;
                }
                else
                {
                    if (i == entity)
                    {
                        damage = 0;
                    }

                    if (k.q == 0)
                    {
                        shouldTarget = false;
                    }
                }
            }

            if (entity instanceof DragonBase)
            {
                DragonBase attackerDragon = (DragonBase)entity;

                if (isTamed && attackerDragon.isTamed)
                {
                    shouldTarget = false;
                }
            }

            if (isTamed)
            {
                if (!guiOptions.shouldAttack)
                {
                    shouldTarget = false;
                }
            }
            else
            {
                temper--;
            }

            if (shouldTarget)
            {
                targetEntity = entity;
            }
        }

        if (U.nextInt(stumbleChance()) == 0)
        {
            stumbling = true;
            landRestTick = stumbleBackfire();
            setFlying(false);
        }

        // A tamed dragon's own rider causes no damage; the call returns false before e(...) is
        // reached.
        if (hitByRider)
        {
            return false;
        }

        return e(entitydamagesource, damage);
    }

    /**
     * A stumble happens with 1/3 odds when bx < aA/2, otherwise with 1/4 to 1/6.
     */
    protected int stumbleChance()
    {
        if (bx < aA / 2)
        {
            return 3;
        }

        return 4 + U.nextInt(3);
    }

    /**
     * Rest after a stumble is 60–119 ticks when bx < aA/2, otherwise 40–59.
     */
    protected int stumbleBackfire()
    {
        if (bx < aA / 2)
        {
            return 60 + U.nextInt(60);
        }

        return 40 + U.nextInt(20);
    }

    protected abstract aan deathDropItem();

    /**
     * Doubled for a player kill, so killedByPlayer must be set before w_ runs.
     */
    protected int maxDeathTime()
    {
        if (!killedByPlayer)
        {
            return 300;
        }
        else
        {
            return 600;
        }
    }

    /**
     * While mod_Dragon.getIsAbsorbing reports true, deathColorTick rises instead of deathTick, and
     * deathColorTick drains otherwise. Reaching maxDeathColorTick() jumps deathTick to the end and
     * drops deathDropAmount() stacks, skipping nulls. The same call then reaches the final branch.
     */
    protected void w_()
    {
        if (mod_Dragon.getIsAbsorbing(this))
        {
            deathColorTick++;
        }
        else
        {
            deathTick++;

            if (deathColorTick > 0)
            {
                deathColorTick--;
            }
        }

        if (deathColorTick >= maxDeathColorTick())
        {
            deathTick = maxDeathTime();

            for (int i = deathDropAmount(); i > 0; i--)
            {
                aan itemStack = deathDropItem();

                if (itemStack == null)
                {
                    continue;
                }

                a(itemStack, U.nextFloat() * 0.5F);
            }
        }

        if (deathTick >= maxDeathTime())
        {
            if (bP > 0 || aH())
            {
                if (!bi())
                {
                    // b(bO) is split into orbs with bz.b until nothing is left.
                    int exp = b(bO);

                    while (exp > 0)
                    {
                        int orbExp = bz.b(exp);
                        exp -= orbExp;
                        k.a(new bz(k, o, p, q, orbExp));
                    }
                }
            }

            bc();
            A();

            for (int i = 0; i < 25; i++)
            {
                double xVelocity = U.nextGaussian() * 0.02D;
                double yVelocity = U.nextGaussian() * 0.02D;
                double zVelocity = U.nextGaussian() * 0.02D;
                double particleX = o + U.nextFloat() * I * 2.0F - I;
                double particleY = p + U.nextFloat() * J;
                double particleZ = q + U.nextFloat() * I * 2.0F - I;
                k.a("explode", particleX, particleY, particleZ, xVelocity, yVelocity, zVelocity);
            }
        }
    }

    protected int deathDropAmount()
    {
        return 0;
    }

    protected int maxDeathColorTick()
    {
        return 40;
    }

    /**
     * Scales deathColorTick to 0–255. For example, 20 of 40 gives 127.
     */
    public int getDeathColor()
    {
        float deathTimer = (float) deathColorTick
                / maxDeathColorTick();
        return (int) (deathTimer * 255F);
    }

    public boolean i()
    {
        return super.i();
    }

    /**
     * Every path returns false. Empty-handed use calls h(this), and an untamed dragon is tamed
     * with chance 1/max(2, 25 − temper): temper 5 gives 1/20, and 30 or more gives 1/2. Holding
     * the item with id yr.aQ.bQ opens DragonGui, but only on a tamed dragon.
     */
    public boolean c(yw entityplayer)
    {
        if (deathTick > 0)
        {
            return false;
        }

        aan itemstack = entityplayer.ap.b();

        if (itemstack == null)
        {
            entityplayer.h(this);

            if (!isTamed)
            {
                int chance = maxTamedChance() - temper;

                if (chance < 2)
                {
                    chance = 2;
                }

                if (U.nextInt(chance) == 0)
                {
                    isTamed = true;
                    entityplayer.a(mod_Dragon.aTamed);

                    for (int i = 0; i < 7; i++)
                    {
                        double xVelocity = U.nextGaussian() * 0.02D;
                        double yVelocity = U.nextGaussian() * 0.02D;
                        double zVelocity = U.nextGaussian() * 0.02D;
                        k.a("heart", o
                                + U.nextFloat() * I * 2.0F
                                - I, p + 0.5D
                                + U.nextFloat() * J, q
                                + U.nextFloat() * I * 2.0F
                                - I, xVelocity, yVelocity, zVelocity);
                    }
                }
            }
        }
        else if (itemstack.c == yr.aQ.bQ)
        {
            if (isTamed)
            {
                ModLoader.openGUI(entityplayer, new DragonGui(this));
            }
        }

        return false;
    }

    protected int maxTamedChance()
    {
        return 25;
    }

    /**
     * Exp for kills feeds updateEvolution: 5 for an xf, 2 for a bc, nothing for others.
     */
    public void b(acq entityliving)
    {
        if (entityliving instanceof xf)
        {
            expPoints += 5;
        }
        else if (entityliving instanceof bc)
        {
            expPoints += 2;
        }
    }

    /**
     * Any yw killer sets killedByPlayer, but the client player is the one passed
     * mod_Dragon.aKilled.
     */
    public void a(md entitydamagesource)
    {
        super.a(entitydamagesource);
        nn entity = entitydamagesource.a();

        if (entity != null && entity instanceof yw)
        {
            killedByPlayer = true;
            ModLoader.getMinecraftInstance().h
                    .a(mod_Dragon.aKilled);
        }

        targetEntity = null;
    }

    /**
     * Keys must match those read in a(ady). temper, evolTick, firingTick, flyRiddenTime and the
     * target are not written.
     */
    public void b(ady nbttagcompound)
    {
        super.b(nbttagcompound);
        nbttagcompound.a("glideSpeed", glideSpeed);
        nbttagcompound.a("glideTick", glideTick);
        nbttagcompound.a("firingTime", firingTime);
        nbttagcompound.a("deathTick", deathTick);
        nbttagcompound.a("currentTactic", currentTactic.ordinal());
        nbttagcompound.a("flyingTick", flyingTick);
        nbttagcompound.a("landRestTick", landRestTick);
        nbttagcompound.a("moveTick", moveTick);
        nbttagcompound.a("deathColorTick", deathColorTick);
        nbttagcompound.a("expPoints", expPoints);
        nbttagcompound.a("isTamed", isTamed);
        nbttagcompound.a("isFlying", isFlying);
        nbttagcompound.a("landing", landing);
        nbttagcompound.a("stumbling", stumbling);
        nbttagcompound.a("killedByPlayer", killedByPlayer);
        nbttagcompound.a("beginFlying", beginFlying);
        nbttagcompound.a("canFly", canFly);
        nbttagcompound.a("dragonName", dragonName);
        ady optionsTag = new ady();
        guiOptions.writeData(optionsTag);
        nbttagcompound.a("guiOptions", optionsTag);
    }

    public void a(ady nbttagcompound)
    {
        super.a(nbttagcompound);
        glideSpeed = nbttagcompound.f("glideSpeed");
        glideTick = nbttagcompound.f("glideTick");
        firingTime = nbttagcompound.f("firingTime");
        deathTick = nbttagcompound.f("deathTick");
        // Indexes by the stored ordinal, so a number outside the enum throws
        // ArrayIndexOutOfBoundsException.
        currentTactic = AttackTactic.values()[nbttagcompound.f("currentTactic")];
        flyingTick = nbttagcompound.f("flyingTick");
        landRestTick = nbttagcompound.f("landRestTick");
        moveTick = nbttagcompound.f("moveTick");
        deathColorTick = nbttagcompound.f("deathColorTick");
        expPoints = nbttagcompound.f("expPoints");
        isTamed = nbttagcompound.o("isTamed");
        isFlying = nbttagcompound.o("isFlying");
        landing = nbttagcompound.o("landing");
        stumbling = nbttagcompound.o("stumbling");
        killedByPlayer = nbttagcompound.o("killedByPlayer");
        beginFlying = nbttagcompound.o("beginFlying");
        canFly = nbttagcompound.o("canFly");
        dragonName = nbttagcompound.j("dragonName");
        guiOptions.readData(nbttagcompound.m("guiOptions"));
    }

    /**
     * Orders from DragonGui. The defaults leave flight off, so updateGuiInfo keeps a freshly tamed
     * dragon on the ground until canFly is enabled. Order state 0 makes the dragon follow the
     * client player, and 1 keeps it grounded and still.
     */
    class GuiOptions
    {

        public int orderState;
        public boolean canFly;
        public boolean shouldAttack;
        public boolean rangedAttack;
        public boolean showName;

        public GuiOptions()
        {
        	orderState = 0;
        	canFly = false;
        	shouldAttack = false;
        	rangedAttack = false;
        	showName = true;
        }
        
        /**
         * Cycles 0 → 1 → 2 → 0.
         */
        public void shiftState()
        {
            orderState++;

            if (orderState >= 3)
            {
            	orderState = 0;
            }
        }

        public void writeData(ady nbttagcompound)
        {
            nbttagcompound.a("orderState", orderState);
            nbttagcompound.a("canFly", canFly);
            nbttagcompound.a("shouldAttack", shouldAttack);
            nbttagcompound.a("rangedAttack", rangedAttack);
            nbttagcompound.a("showName", showName);
        }

        /**
         * Reads the same keys that writeData stores.
         */
        public void readData(ady nbttagcompound)
        {
        	orderState = nbttagcompound.f("orderState");
        	canFly = nbttagcompound.o("canFly");
        	shouldAttack = nbttagcompound.o("shouldAttack");
        	rangedAttack = nbttagcompound.o("rangedAttack");
        	showName = nbttagcompound.o("showName");
        }
    }
}
