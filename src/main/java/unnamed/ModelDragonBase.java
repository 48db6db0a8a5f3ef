package unnamed;

public abstract class ModelDragonBase extends ho
{
	
	public static final float PI = 3.1415927f;
	protected float flapAnim;
	
	public ModelDragonBase()
	{
		this(0.0f);
	}
	
	public ModelDragonBase(float f)
	{
		init(f);
	}
	
	abstract public void setAngles();
	abstract public void animate(DragonBase entity, float pdt, float sa, float tick, float pyaw, float ppitch, float scale);
	
	public void init(float f)
	{
		flapAnim = 0;
	}
	
	@Override
    public void a(nn entity, float pdt, float sa, float tick, float pyaw, float ppitch, float scale)
    {
		DragonBase e = (DragonBase)entity;
		
		//Flapping
		if(e.deathTick <= 0)
		{
			// Blends flapAnim1 toward flapAnim2 by the flapAnim stored by the other a method. A
			// value of 0.25 gives a quarter of the way.
			float fAnim =  e.flapAnim1 + (e.flapAnim2 - e.flapAnim1) * flapAnim;
	    	
			setAngles();
	    	animate(e, pdt, sa, tick, pyaw, ppitch, scale);
	    	
	    	flap(e, fAnim);
		}
    }
	
	protected void flap(DragonBase e, float fAnim)
	{
	}
	
	@Override
	public void a(acq par1EntityLiving, float par2, float par3, float par4)
	{
		flapAnim = par4;
	}
	
	public boolean isFlying(DragonBase e)
	{
		if(e.isFlying) return true;
		if(e.i != null && e.i instanceof yw)
		{
			yw player = (yw)e.i;
			return player.ch;
		}
		return false;
	}
}
