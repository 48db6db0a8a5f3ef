/*
 * Item whose damage value picks its icon from mod_Dragon.scalePic and whose name suffix comes from
 * mod_Dragon.dragonType.
 */
package unnamed;

public class DragonScale extends yr
{
	public DragonScale(int itemId)
	{
		super(itemId);
		a(true);
		g(0);
	}

	public int b(int damage)
	{
		return mod_Dragon.scalePic[damage];
	}

	public String a(aan stack)
	{
		return super.e() + "." + mod_Dragon.dragonType[stack.i()];
	}
}
