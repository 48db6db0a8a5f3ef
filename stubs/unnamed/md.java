// Stand-in for the game's DamageSource.
package unnamed;

public class md
{
	public static final md k = new md("generic");
	public static final md fall = new md("fall");
	public static final md fire = new md("onFire");

	public final String type;
	public boolean projectile;

	public md(String type)
	{
		this.type = type;
	}

	/** Damage dealt by a mob; a null mob gives a source with no entity. */
	public static md a(acq mob)
	{
		return new fl("mob", mob);
	}

	public nn a()
	{
		return null;
	}

	public md d()
	{
		projectile = true;
		return this;
	}
}
