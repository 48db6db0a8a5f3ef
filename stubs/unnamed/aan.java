// Stand-in for the game's ItemStack. Equality is identity, as in the game.
package unnamed;

public class aan
{
	public int c;
	public int count;
	private int damage;

	public aan(yr item, int count, int damage)
	{
		c = item.bQ;
		this.count = count;
		this.damage = damage;
	}

	public int i()
	{
		return damage;
	}

	public yr item()
	{
		return yr.e[c];
	}
}
