// Stand-in for the game's NBTTagFloat.
package unnamed;

public class m
{
	public float a;

	public m(float value)
	{
		a = value;
	}
}
