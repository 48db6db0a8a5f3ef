// Stand-in for the game's EntityDamageSource.
package unnamed;

public class fl extends md
{
	private final nn source;

	public fl(String type, nn entity)
	{
		super(type);
		source = entity;
	}

	public nn a()
	{
		return source;
	}
}
