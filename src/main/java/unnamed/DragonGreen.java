/*
 * Sets the first green dragon stage, which fires LeafEntity and lowers its attackRangedChance to
 * 175. It also sets melee scaling, firing delay and closest distance that the blue stages leave
 * alone. Its scale drop uses 1 as the third argument, and it evolves into DragonGreenE2.
 */
package unnamed;

public class DragonGreen extends DragonBase
{
	public DragonGreen(xd world)
	{
		super(world);
		bm = "/dragon/green.png";
		aA = 60;
		bx = aA;
		W = 20;
		a(1.7F, 2.5F);
	}

	public int maxExp()
	{
		// With 160, the GUI experience bar grows 150 / 160 of a pixel per point.
		return 160;
	}

	public double l()
	{
		return super.l() - 0.6F;
	}

	protected int attackRangedChance()
	{
		return 175;
	}

	protected int maxFiringTime()
	{
		// Gives 40 to 79.
		return 40 + U.nextInt(40);
	}

	protected int maxRestingTick()
	{
		return 180;
	}

	protected int meleeStrength()
	{
		// Gives 6 to 10.
		return 6 + U.nextInt(5);
	}

	protected int meleeAttackChanceScale()
	{
		return 60;
	}

	protected int deathDropAmount()
	{
		// Gives 1 or 2.
		return 1 + U.nextInt(2);
	}

	protected int maxTamedChance()
	{
		return 30;
	}

	protected int maxFlyRiddenTime()
	{
		return 100;
	}

	protected int firingSpeedDelay()
	{
		return 10;
	}

	protected float flyHeight()
	{
		return 0.07F;
	}

	protected float speedMultiplier()
	{
		return 1.075F;
	}

	protected float flyingSpeedMultiplier()
	{
		return 3.0F;
	}

	protected float meleeImpactStrength()
	{
		return 1.25F;
	}

	protected float closestDistance()
	{
		return 4.0F;
	}

	protected nn attackPower()
	{
		return new LeafEntity(k, this);
	}

	protected aan deathDropItem()
	{
		return new aan(mod_Dragon.scale, 1, 1);
	}

	protected DragonBase evolutionDragon()
	{
		// The next stage is built in the same k.
		return new DragonGreenE2(k);
	}
}
