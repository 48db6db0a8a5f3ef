// Stand-in for the game's Item: id table, name and the hooks the game calls on a held stack.
package unnamed;

public class yr
{
	public static yr[] e = new yr[32000];
	public static yr D = new yr(24).a("stick");
	public static yr aQ = new yr(89).a("compass");

	public int bQ;
	public int bR;
	public int maxDamage;
	public boolean hasSubtypes;
	private String name;

	protected yr(int id)
	{
		bQ = 256 + id;
		bR = 64;
		e[bQ] = this;
	}

	public yr a(String itemName)
	{
		name = itemName;
		return this;
	}

	public yr a(boolean subtypes)
	{
		hasSubtypes = subtypes;
		return this;
	}

	public yr g(int damage)
	{
		maxDamage = damage;
		return this;
	}

	public String e()
	{
		return "item." + name;
	}

	public int b(int damage)
	{
		return 0;
	}

	public String a(aan stack)
	{
		return e();
	}

	public boolean e(aan stack)
	{
		return false;
	}

	public boolean a()
	{
		return false;
	}

	public aan b(aan stack, xd world, yw player)
	{
		return stack;
	}

	public int a(nn entity)
	{
		return 1;
	}

	public void a(aan stack, xd world, yw player, int useLeft)
	{
	}

	public aan a(aan stack, xd world, yw player)
	{
		return stack;
	}

	public void a(aan stack, acq entity)
	{
	}

	public int b(aan stack)
	{
		return 0;
	}

	public void a(aan stack, xd world, nn holder, int slot, boolean held)
	{
	}
}
