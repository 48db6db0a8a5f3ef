/*
 * Thrown by a living entity, the leaf steers its r, s, t toward the nearest eligible living entity
 * within 8, and once closer than 1.25 it calls a(md.a(thrower), 1) on it. The constructor seeds r,
 * s, t from the thrower's look vector Q(). J_ then runs each tick: it ends the leaf after 160
 * ticks, filters candidates, steers toward the closest and spawns a DeathRing on a hit. b(ady) and
 * a(ady) store and reload five fields, not thrower or prevTarget.
 */
package unnamed;

import java.util.List;

public class LeafEntity extends nn {

	public int liveTick;
	public float yawSpeed;
	public float pitchSpeed;
	public boolean fromPlayer;
	public boolean shouldHurtPlayer;
	public boolean attackTamed;
	public acq thrower;
	public nn prevTarget;
	
	public LeafEntity(xd world) {
		super(world);
		S = true;
		ak = true;
		fromPlayer = false;
		thrower = null;
		prevTarget = null;
		a(0.5F, 0.25F);
	}
	
	public LeafEntity(xd world, acq living) {
		this(world);
		liveTick = 0;
		bo look = living.Q();
		float momentum = 0.6F + U.nextFloat() * 0.2F;
		r = look.a * momentum + U.nextFloat() * 0.1F;
    	s = look.b * momentum + U.nextFloat() * 0.1F;
    	t = look.c * momentum + U.nextFloat() * 0.1F;
    	// Both spin rates are drawn from [-45, 45) and are added to u and v on every tick.
    	u = yawSpeed = -45F + U.nextFloat() * 90F;
    	v = pitchSpeed = -45F + U.nextFloat() * 90F;
    	fromPlayer = living instanceof yw;
    	// attackTamed is true only for throwers that are neither a player nor a tamed DragonBase;
    	// when it is false, J_ drops players and tamed DragonBase entities from the candidates.
    	attackTamed = !fromPlayer;
    	if (living instanceof DragonBase) {
    		DragonBase dragon = (DragonBase) living;
    		if (dragon.isTamed) {
    			attackTamed = false;
    		}
    	}
    	thrower = living;
    	d(living.o, living.p, living.q);
	}
    
    protected void b() {
    	
    }
    
    protected boolean e_() {
    	return false;
    }
    
    public void J_() {
    	super.J_();
    	liveTick++;
    	if (liveTick >= 160) {
    		A();
    		return;
    	}
    	l = o;
        m = p;
        n = q;
        u += yawSpeed;
        v += pitchSpeed;
        if (thrower != null) {
        	if (thrower.G) {
        		thrower = null;
        		fromPlayer = false;
        	}
        }
        try {
        	// A leaf built through LeafEntity(xd) and reloaded by a(ady) has thrower null, so a
        	// player leaf takes the field h of ModLoader.getMinecraftInstance() instead; an
        	// exception leaves thrower null.
        	if (fromPlayer && thrower == null) {
        		thrower = ModLoader.getMinecraftInstance().h;
        	}
        } catch (Exception e) {}
        List list = k.b(this, y.b(8D, 8D, 8D));
        if (list.contains(thrower)) {
        	list.remove(thrower);
        }
        // Walking backward lets remove(i) drop an entry without shifting the entries still to be
        // checked.
        for (int i = list.size() - 1; i >= 0; i--) {
        	nn entity = (nn) list.get(i);
        	if (!(entity instanceof acq)) {
        		list.remove(i);
        	} else {
        		acq living = (acq) entity;
        		boolean remove = false;
        		if (living.bx < 0) {
        			remove = true;
        		}
        		if (!attackTamed) {
        			if (living instanceof yw) {
    	    			remove = true;
    	    		}
        			if (living instanceof DragonBase) {
    	        		DragonBase dragon = (DragonBase) living;
    	        		if (dragon.isTamed) {
    	        			remove = true;
    	        		}
    	        	}
        		}
        		if (remove) {
        			list.remove(i);
        		}
        	}
        }
        // prevTarget is skipped only when another candidate remains, so the leaf moves on from the
        // entity it last hit but keeps chasing a lone one.
        if (list.size() > 1) {
        	list.remove(prevTarget);
        }
        nn entity = mod_Dragon.getClosestEntityInList(this, list);
        if (entity != null) {
            double xDist = entity.o - o;
            double yDist = (entity.p + entity.I()) - p;
            double zDist = entity.q - q;
            double dist = Math.sqrt(xDist * xDist + yDist * yDist + zDist * zDist);
            // Each tick adds a step of length 0.175 toward the target: with the target 3 away on x
            // only, xDist = 3 and dist = 3, so r grows by 0.175.
            r += xDist / dist * 0.175F;
            s += yDist / dist * 0.175F;
            t += zDist / dist * 0.175F;
            if (dist < 1.25D) {
        		if (entity.a(md.a(thrower), 1)) {
        			DeathRing ring = new DeathRing(k, entity, 0.6F, 1.0F, 0.3F, 0.5F, 0.5F, 5);
        			k.a(ring);
        			prevTarget = entity;
        		}
        	}
        }
        b(r, s, t);
    }
    
    public void b(ady nbttagcompound) {
    	nbttagcompound.a("liveTick", liveTick);
    	nbttagcompound.a("fromPlayer", fromPlayer);
    	nbttagcompound.a("attackTamed", attackTamed);
    	nbttagcompound.a("yawSpeed", yawSpeed);
    	nbttagcompound.a("pitchSpeed", pitchSpeed);
    }
    
    public void a(ady nbttagcompound) {
    	liveTick = nbttagcompound.f("liveTick");
    	fromPlayer = nbttagcompound.o("fromPlayer");
    	attackTamed = nbttagcompound.o("attackTamed");
    	yawSpeed = nbttagcompound.g("yawSpeed");
    	pitchSpeed = nbttagcompound.g("pitchSpeed");
    }
    
}
