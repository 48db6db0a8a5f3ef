/*
 * Sets the first blue dragon stage: texture, starting values, size, combat and flight tuning, and
 * the DragonFire projectile. It drops a scale whose third constructor argument is 0, and it
 * evolves into DragonBlueE2.
 */
package unnamed;

public class DragonBlue extends DragonBase
{
	public DragonBlue(xd world)
	{
		super(world);
		bm = "/dragon/blue.png";
		aA = 50;
		bx = aA;
		ab = true;
		a(1.7F, 2.5F);
	}

	public int maxExp()
	{
		// The GUI's experience bar is drawn expPoints * 150 / 100 pixels wide, so each point adds
		// 1.5 pixels.
		return 100;
	}

	public double l()
	{
		return super.l() - 0.6F;
	}

	protected int attackRangedChance()
	{
		return 200;
	}

	protected int maxFiringTime()
	{
		// Gives 20 to 79.
		return 20 + U.nextInt(60);
	}

	protected int maxRestingTick()
	{
		return 120;
	}

	protected int meleeStrength()
	{
		// Gives 5 to 8.
		return 5 + U.nextInt(4);
	}

	protected int deathDropAmount()
	{
		// Gives 1 or 2.
		return 1 + U.nextInt(2);
	}

	protected int maxFlyRiddenTime()
	{
		return 120;
	}

	protected float flyHeight()
	{
		return 0.08F;
	}

	protected float speedMultiplier()
	{
		return 1.1F;
	}

	protected float flyingSpeedMultiplier()
	{
		return 3.2F;
	}

	protected nn attackPower()
	{
		return new DragonFire(k, this, 1.0F);
	}

	protected aan deathDropItem()
	{
		return new aan(mod_Dragon.scale, 1, 0);
	}


	protected DragonBase evolutionDragon()
	{
		// The next stage is built in the same k as this dragon.
		return new DragonBlueE2(k);
	}
}
