/*
 * Shared base for dragon models. The constructor runs init, the a(acq, …) call records
 * partialTicks, and the a(nn, …) call uses it to blend the flap time, then runs setAngles, animate
 * and flap in that order while the dragon is not dying.
 */
package unnamed;

public abstract class ModelDragonBase extends ho
{
	
	public static final float PI = 3.1415927f;
	protected float partialTicks;
	
	public ModelDragonBase()
	{
		this(0.0f);
	}
	
	public ModelDragonBase(float f)
	{
		init(f);
	}
	
	abstract public void setAngles();
	abstract public void animate(DragonBase dragon, float swing, float swingAmount, float ticks, float yaw, float pitch, float scale);
	
	public void init(float f)
	{
		partialTicks = 0;
	}
	
	@Override
    public void a(nn entity, float swing, float swingAmount, float ticks, float yaw, float pitch, float scale)
    {
		DragonBase dragon = (DragonBase)entity;
		
		//Flapping
		if(dragon.deathTick <= 0)
		{
			// Blends flapAnim1 toward flapAnim2 by the partialTicks stored by the other a method. A
			// value of 0.25 gives a quarter of the way.
			float flapTime =  dragon.flapAnim1 + (dragon.flapAnim2 - dragon.flapAnim1) * partialTicks;
	    	
			setAngles();
	    	animate(dragon, swing, swingAmount, ticks, yaw, pitch, scale);
	    	
	    	flap(dragon, flapTime);
		}
    }
	
	/**
	 * Does nothing here; subclasses that need the blended flap time override it.
	 */
	protected void flap(DragonBase dragon, float time)
	{
	}
	
	@Override
	public void a(acq living, float swing, float swingAmount, float partialTicks)
	{
		this.partialTicks = partialTicks;
	}
	
	public boolean isFlying(DragonBase dragon)
	{
		if(dragon.isFlying) return true;
		// The rider check only counts when dragon.i is a yw; any other rider, or none, gives
		// false.
		if(dragon.i != null && dragon.i instanceof yw)
		{
			yw player = (yw)dragon.i;
			return player.ch;
		}
		return false;
	}
}
