// Stand-in for the game's ModelBase.
package unnamed;

public class ho
{
	public int l = 64;
	public int m = 32;

	public void a(nn entity, float swing, float swingAmount, float ticks, float headYaw, float pitch, float scale)
	{
	}

	public void a(acq entity, float swing, float swingAmount, float partialTicks)
	{
	}
}
