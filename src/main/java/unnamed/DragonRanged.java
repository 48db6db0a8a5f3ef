/*
 * Base projectile for dragon attacks. The constructor places it near the shooting dragon and turns
 * that dragon's u and v into a step vector r, s, t. setAttackHeading then normalizes the vector,
 * jitters it and scales it. Each J_ call either counts time stuck in a recorded block or moves by
 * r, s, t, tracing that segment against blocks and nearby entities. An entity hit goes to the
 * subclass's attackDamage, and a block hit is recorded before onHitGround runs. Drag and optional
 * gravity follow. Subclasses override b() to change the defaults and supply texture size and
 * damage.
 */
package unnamed;

import java.util.List;

public abstract class DragonRanged extends nn
{
    /**
     * xTile, yTile and zTile are -1 until a block is hit, then hold that block's coordinates.
     */
    public int xTile;
    public int yTile;
    public int zTile;
    /**
     * inTile and inData are captured at impact and compared every tick to tell whether the block
     * has changed.
     */
    public int inTile;
    public int inData;
    public boolean inGround;
    public boolean ignoreLighting;
    public String texture;
    public DragonBase shootingDragon;
    protected int ticksInAir;
    protected int ticksInGround;
    /**
     * The single limit for both ticksInGround and ticksInAir.
     */
    protected int maxTime;
    protected boolean hasGravity;
    protected String inWaterParticle;

	public DragonRanged(xd world)
	{
		super(world);
	}

	public DragonRanged(xd world, DragonBase dragon, float power)
	{
		super(world);
		shootingDragon = dragon;
		c(
			dragon.o,
			dragon.p + dragon.I(),
			dragon.q,
			dragon.u,
			dragon.v);
		// Moves the start 0.16 sideways based on u and 0.1 down. Angles are turned into radians by
		// dividing by 180 and multiplying by 3.1415927.
		o -= gk.b((u / 180F) * 3.1415927F) * 0.16F;
		p -= 0.1F;
		q -= gk.a((u / 180F) * 3.1415927F) * 0.16F;
		d(o, p, q);
		r = -gk.a((u / 180F) * 3.1415927F) * gk.b((v / 180F) * 3.1415927F);
		t = gk.b((u / 180F) * 3.1415927F) * gk.b((v / 180F) * 3.1415927F);
		s = -gk.a((v / 180F) * 3.1415927F);
		// The initial step depends only on the shooter's u and v, and the power is scaled by 1.5
		// with an inaccuracy of 1.0.
		setAttackHeading(r, s, t, power * 1.5F, 1.0F);
	}

    protected void b()
    {
        // Subclass b() overrides call this first and then change single values, so these are only
        // defaults.
        xTile = -1;
        yTile = -1;
        zTile = -1;
        inTile = 0;
        inData = 0;
        ticksInAir = 0;
        maxTime = 1200;
        inGround = false;
        ignoreLighting = false;
        hasGravity = true;
        texture = null;
        inWaterParticle = "bubble";
        a(0.5F, 0.5F);
        H = 0.0F;
    }

    public float h_()
    {
        return 0.0F;
    }

    public void setAttackHeading(double motionX, double motionY, double motionZ, float velocity, float inaccuracy)
    {
        // Divides each component by gk.a of the squared sum, then adds Gaussian jitter with spread
        // 0.0075 times inaccuracy, and only then multiplies by velocity.
        float length = gk.a(motionX * motionX + motionY * motionY + motionZ * motionZ);
        motionX /= length;
        motionY /= length;
        motionZ /= length;
        motionX += U.nextGaussian() * 0.0075F * inaccuracy;
        motionY += U.nextGaussian() * 0.0075F * inaccuracy;
        motionZ += U.nextGaussian() * 0.0075F * inaccuracy;
        motionX *= velocity;
        motionY *= velocity;
        motionZ *= velocity;
        r = motionX;
        s = motionY;
        t = motionZ;
        float horizontal = gk.a(motionX * motionX + motionZ * motionZ);
        // The angles are stored in both u, v and w, x, so the easing in J_ starts with no gap
        // between them.
        w = u = (float)(Math.atan2(motionX, motionZ) * 180D / 3.1415927F);
        x = v = (float)(Math.atan2(motionY, horizontal) * 180D / 3.1415927F);
        ticksInGround = 0;
    }

    public void J_()
    {
    	super.J_();
        // Both of the previous angles being exactly 0 is taken as never set, and they are then
        // derived from the current r, s, t.
        if (x == 0.0F && w == 0.0F)
        {
            float horizontal = gk.a(r * r + t * t);
            w = u = (float)(Math.atan2(r, t) * 180D / 3.1415927F);
            x = v = (float)(Math.atan2(s, horizontal) * 180D / 3.1415927F);
        }

        // Before any hit this reads the -1, -1, -1 sentinel coordinates.
        int tileId = k.a(xTile, yTile, zTile);

        if (tileId > 0)
        {
            pb.m[tileId].a(k, xTile, yTile, zTile);
            wu tileBox = pb.m[tileId].c(k, xTile, yTile, zTile);

            // The stored block only marks the projectile as grounded if its box from c contains
            // the current o, p, q.
            if (tileBox != null && tileBox.a(bo.b(o, p, q)))
            {
                inGround = true;
            }
        }

        if (inGround)
        {
            int currentTile = k.a(xTile, yTile, zTile);
            int currentData = k.e(xTile, yTile, zTile);

            // The projectile stays stuck only while the same id and data remain. After maxTime
            // ticks in that state, A() is called.
            if (currentTile == inTile && currentData == inData)
            {
                ticksInGround++;

                if (ticksInGround >= maxTime)
                {
                    A();
                }
            }
            else
            {
                // When the block changes, the projectile is freed with each step component scaled
                // by a random factor from 0 up to 0.2, and both counters restart.
                inGround = false;
                r *= U.nextFloat() * 0.2F;
                s *= U.nextFloat() * 0.2F;
                t *= U.nextFloat() * 0.2F;
                ticksInGround = 0;
                ticksInAir = 0;
            }
        }
        else
        {
            ticksInAir++;
            bo start = bo.b(o, p, q);
            bo end = bo.b(o + r, p + s, q + t);
            pl hit = k.a(start, end, false, true);
            start = bo.b(o, p, q);
            end = bo.b(o + r, p + s, q + t);

            if (hit != null)
            {
            	// A block hit shortens the segment, so entities beyond that block are not
            	// considered.
            	end = bo.b(hit.f.a, hit.f.b, hit.f.c);
            }

            nn hitEntity = null;
            List candidates = k.b(this, y.a(r, s, t).b(1.0D, 1.0D, 1.0D));
            double closest = 0.0D;

            for (int index = 0; index < candidates.size(); index++)
            {
                nn candidate = (nn)candidates.get(index);

                // the shooter can't be hit during the first few ticks
                if (!candidate.l_() || candidate == shootingDragon && ticksInAir < 5)
                {
                    // Because && binds tighter than ||, this skips any candidate whose l_() is
                    // false, and skips the shooter only for its first 5 ticks of flight.
                    continue;
                }

                float expand = 0.3F;
                wu candidateBox = candidate.y.b(expand, expand, expand);
                pl candidateHit = candidateBox.a(start, end);

                if (candidateHit != null)
                {
                    double distance = start.d(candidateHit.f);

                    // A distance of 0.0 doubles as "nothing found yet", so the nearest entity
                    // along the segment is kept.
                    if (distance < closest || closest == 0.0D)
                    {
                        hitEntity = candidate;
                        closest = distance;
                    }
                }
            }

            if (hitEntity != null)
            {
                // An entity hit takes the place of the block hit, since the search was already cut
                // off at the block.
                hit = new pl(hitEntity);
            }

            if (hit != null)
            {
                if (hit.g != null)
                {
                	md damagesource;

                    if (shootingDragon == null)
                    {
                        // This source is used when the projectile was made with the world-only
                        // constructor and has no shootingDragon.
                        damagesource = (new fl("dragon", this)).d();
                    }
                    else
                    {
                        damagesource = md.a(shootingDragon);
                    }

                    int dmg = attackDamage(hit.g);
                    boolean hurt = false;

                    // A damage of 0 or less never calls a, so hurt stays false and the projectile
                    // carries on.
                    if(dmg > 0)
                    	hurt = hit.g.a(damagesource, dmg);

                    if (hurt)
                    {

                        if (hit.g instanceof acq)
                        {
                        	 ((acq)hit.g).bQ++;
                        }

                        // The projectile is removed only when the hit actually landed.
                        A();
                    }
                }
                else
                {
                    xTile = hit.b;
                    yTile = hit.c;
                    zTile = hit.d;
                    inTile = k.a(xTile, yTile, zTile);
                    inData = k.e(xTile, yTile, zTile);
                    // Sets r, s, t to the exact distance to the hit point, then steps o, p, q back
                    // 0.05 along it. After the move below, the projectile rests 0.05 short: a hit
                    // 1.0 ahead on r alone goes to -0.05, then +1.0, ending at 0.95.
                    r = (float)(hit.f.a - o);
                    s = (float)(hit.f.b - p);
                    t = (float)(hit.f.c - q);
                    float length = gk.a(r * r + s * s + t * t);
                    o -= r / length * 0.05F;
                    p -= s / length * 0.05F;
                    q -= t / length * 0.05F;
                    onHitGround();
                }
            }

            o += r;
            p += s;
            q += t;
            float horizontalSpeed = gk.a(r * r + t * t);
            u = (float)(Math.atan2(r, t) * 180D / 3.1415927F);

            v = (float)(Math.atan2(s, horizontalSpeed) * 180D / 3.1415927F);

            // Shifts x and w by whole turns until each differs from v and u by less than 180, so
            // the easing below takes the short way round.
            while (v - x < -180F)
            {
                x -= 360F;
            }

            while (v - x >= 180F)
            {
                x += 360F;
            }

            while (u - w < -180F)
            {
                w -= 360F;
            }

            while (u - w >= 180F)
            {
                w += 360F;
            }

            // Moves 20% of the way from the old angle. For example, v = 170 and x = -170 makes x
            // 190, so v = 190 + (-20 * 0.2) = 186.
            v = x + (v - x) * 0.2F;
            u = w + (u - w) * 0.2F;
            float drag = 0.99F;
            float gravity = 0.05F;

            // On ticks when H() is true, four particles of inWaterParticle are spawned behind the
            // projectile, drag rises to 0.8 and onHitWater runs.
            if (H())
            {
                for (int particle = 0; particle < 4; particle++)
                {
                    float offset = 0.25F;
                    k.a(inWaterParticle, o - r * offset, p - s * offset, q - t * offset, r, s, t);
                }
                drag = 0.8F;
                onHitWater();
            }

            r *= drag;
            s *= drag;
            t *= drag;

            if (hasGravity)
            {
                // Gravity affects only s, and only after drag has been applied.
                s -= gravity;
            }

            d(o, p, q);

            // Caps the flight time even if nothing is ever hit.
            if (ticksInAir > maxTime)
            {
                A();
            }
        }

    }

    protected void onHitGround()
    {
        // Makes the next J_ call take the grounded branch. Overrides must call this if they keep
        // that behaviour.
        inGround = true;
    }

    protected void onHitWater()
    {
    }

    public void b(ady tag)
    {
    
    }

    public void a(ady tag)
    {
    
    }

    public abstract int textureWidth();

    public abstract int textureHeight();

    /**
     * Returning 0 or less means no damage and leaves the projectile flying.
     */
    protected abstract int attackDamage(nn target);
}
