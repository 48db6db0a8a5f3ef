package unnamed;

import java.util.HashMap;

public class DragonSword extends yr {
	
	/**
	 * Keyed by the item stack that started the use. Holds the entity caught by the stack with
	 * metadata 0 until the use ends.
	 */
	public HashMap targetMap;

	public DragonSword(int itemId) {
		super(itemId);
		a(true);
		g(0);
		bR = 1;
		targetMap = new HashMap();
	}
	
	
	/**
	 * Returns the sprite index from mod_Dragon.swordPic for this metadata. Out-of-range metadata
	 * throws.
	 */
	public int b(int damage) {
		return mod_Dragon.swordPic[damage];
	}

	public String a( aan item) {
		return super.e() + "." + mod_Dragon.dragonType[item.i()];
	}
	
	/**
	 * Only metadata 0 and 1 give true, and only while the stack is the one the local player holds.
	 * Without a client instance this returns false.
	 */
	public boolean e(aan item) {
		yw player;
		try {
			player = ModLoader.getMinecraftInstance().h;
		} catch (Exception e) {
			return false;
		}
		switch (item.i()) {
			case 0:
			case 1: {
				return item.equals(player.ah());
			}
			default: 
				return false;
		}
	}

	public boolean a() {
		return true;
	}

	public aan b(aan itemstack, xd world, yw entityplayer) {
		return itemstack;
	}
	
	public int a(nn entity)
	{
		return 2;
	}
	
	/**
	 * ticksUsed is the number of ticks the item was held. With b(itemstack) = 72000 and 71940
	 * remaining, ticksUsed = 60, so the throw speed is 60 * 0.025 = 1.5.
	 */
	public void a(aan itemstack, xd world, yw player, int ticksLeft) {
		int ticksUsed = b(itemstack) - ticksLeft;
		boolean damageSword = false;
		boolean swingSword = true;
		// Metadata 0 with a caught target throws the target along the player-to-target direction.
		// The entry is always removed afterwards.
		if (targetMap.containsKey(itemstack)) {
			nn entity = (nn) targetMap.get(itemstack);
	        // If the target stands at the player's position, dist is 0 and the velocities become
	        // NaN.
	        double xDist = entity.o - player.o;
	        double yDist = entity.p - player.p;
	        double zDist = entity.q - player.q;
	        double dist = Math.sqrt(xDist * xDist + yDist * yDist + zDist * zDist);
			switch (itemstack.i()) {
				case 0: {
					damageSword = true;
					float speed = ticksUsed * 0.025F;
					entity.r = xDist / dist * speed;
    	            entity.s = yDist / dist * speed;
					entity.t = zDist / dist * speed;
				}
				break;
			}
			targetMap.remove(itemstack);
		} else {
			// Metadata 1 released with no target still risks breaking, but it does not swing.
			switch (itemstack.i()) {
				case 1 /*Leaf Sword*/: {
					damageSword = true;
					swingSword = false;
				}
				break;
			}
		}
		if (damageSword && shouldSwordBreak(itemstack, player)) {
			world.a(player, "random.glass", 8F, 0.75F + world.r.nextFloat() * 0.5F);
			player.ap.a[player.ap.c] = null;
		}
		if (swingSword) {
			player.ax();
		}
	}
	
	/**
	 * Breaks with chance 1 / max(1, bx / 2). When bx is 2 or less, the chance is certain.
	 */
	public boolean shouldSwordBreak(aan itemstack, yw player) {
		int chance = player.bx / 2;
		if (chance < 1) {
			chance = 1;
		}
		if (player.U.nextInt(chance) == 0) {
			return true;
		} else {
			return false;
		}
	}
	
	public aan a(aan itemstack, xd world, yw entityplayer) {
		boolean setInUse = false;
		switch (itemstack.i()) {
			case 1 /*Leaf Sword*/: {
				setInUse = true;
			}
			break;
		}
		if (setInUse) {
			entityplayer.c(itemstack, b(itemstack));
		}
		return itemstack;
	}
	
	public void a(aan itemstack, acq entityliving) {
		yw player;
		try {
			player = ModLoader.getMinecraftInstance().h;
		} catch (Exception e) {
			return;
		}
		boolean setInUse = false;
		switch (itemstack.i()) {
			case 0: {
				setInUse = true;
				targetMap.put(itemstack, entityliving);
			}
			break;
		}
		if (setInUse) {
			player.c(itemstack, b(itemstack));
		}
	}
	
	/**
	 * The use duration is fixed. It is the basis of ticksUsed, both while the sword is used and
	 * when it is released.
	 */
	public int b(aan itemstack) {
		return 72000;
	}
	
	/**
	 * Runs every tick for every stack in the inventory. The entity is cast to yw, so a holder that
	 * is not a player throws.
	 */
	public void a(aan itemstack, xd world, nn entity, int slot, boolean held) {
		yw player = (yw)entity;
		int ticksUsed = b(itemstack) - player.ai();
		// ticksUsed counts ticks since use began, derived from the remaining use count. The rules
		// that fire every 20 and every 10 ticks key off it.
		boolean every20 = ticksUsed % 20 == 0;
		boolean damagePlayer = false;
		if (targetMap.containsKey(itemstack)) {
			nn target = (nn) targetMap.get(itemstack);
			switch (itemstack.i()) {
				case 0:{
					bo look = player.Q();
	    	        // Pulls the target toward a point 2 blocks along the player's look vector at a
	    	        // constant 0.3 per tick. M is reset so the fall does not build up.
	    	        double xDist = player.o + look.a * 2D - target.o;
	    	        double yDist = (player.p + look.b * 2D) - target.p;
	    	        double zDist = player.q + look.c * 2D - target.q;
	    	        double dist = Math.sqrt(xDist * xDist + yDist * yDist + zDist * zDist);
	    	        target.r = xDist / dist * 0.3F;
	    	        target.s = yDist / dist * 0.3F;
	    	        target.t = zDist / dist * 0.3F;
	    	        target.M = 0F;
	    	        if (every20) {
	    	        	damagePlayer = true;
	    	        }
				}
				break;
			}
		}
		// This compares by reference. Only the held stack spawns leaves, and only while it is used.
		if (itemstack == player.ah() && player.ai() > 0) {
			switch (itemstack.i()) {
				case 1 /*Leaf Sword*/: {
					if (ticksUsed % 10 == 0) {
						world.a(new LeafEntity(world, player));
						player.ax();
					} if (every20) {
						damagePlayer = true;
					}
				}
				break;
			}
		}
		// Damage is only applied on the side where world.F is false.
		if (!world.F && damagePlayer) {
			player.c(md.k, 1);
			player.k();
		}
	}

}
