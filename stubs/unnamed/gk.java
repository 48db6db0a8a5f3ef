// Stand-in for the game's MathHelper.
package unnamed;

public class gk
{
	public static float a(float angle)
	{
		return (float)Math.sin(angle);
	}

	public static float b(float angle)
	{
		return (float)Math.cos(angle);
	}

	public static float c(float value)
	{
		return (float)Math.sqrt(value);
	}

	public static float a(double value)
	{
		return (float)Math.sqrt(value);
	}
}
