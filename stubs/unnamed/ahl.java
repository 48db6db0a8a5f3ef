// Stand-in for the game's NBTTagDouble.
package unnamed;

public class ahl
{
	public double a;

	public ahl(double value)
	{
		a = value;
	}
}
