package unnamed;

import org.lwjgl.opengl.GL11;

public class RenderDragonBase extends fe
{
	protected ModelDragonBase dragonModel;
	
    public RenderDragonBase(ModelDragonBase model, float shadowSize)
    {
        super(model, shadowSize);
        dragonModel = model;
    }
    
    protected void renderDragon(DragonBase eb, double x, double y, double z, float yaw, float pitch)
    {
        super.a(eb, x, y, z, yaw, pitch);
    }
    
    protected void rotateDragon(DragonBase par1EntityLiving, float par2, float par3, float par4)
    {
        GL11.glRotatef(180.0F - par3, 0.0F, 1.0F, 0.0F);

        if (par1EntityLiving.deathTick > 0)
        {
            // The roll builds up with deathTick; at deathTick 5 and par4 0, the value before gk.c
            // is 0.32. It is capped at 1, so the roll never passes the value a(acq) returns, 80
            // here.
            float f5 = (par1EntityLiving.deathTick + par4 - 1.0F) / 20.0F * 1.6F;
            f5 = gk.c(f5);

            if (f5 > 1.0F)
            {
                f5 = 1.0F;
            }

            GL11.glRotatef(f5 * this.a(par1EntityLiving), 0.0F, 0.0F, 1.0F);
        }
    }
    
    protected int dragonColorMultiplier(DragonBase par1EntityLiving, float par2, float par3)
    {
    	boolean full = par1EntityLiving.expPoints >= par1EntityLiving.maxExp();
    	float flashTime = par1EntityLiving.getEvolutionFlashTime(par3);
    	if(full)
    	{
    		// When full, truncating flashTime*10 makes the result alternate by tenths. flashTime
    		// 0.25 gives 2 and returns 0, while 0.35 gives 3 and goes on.
    		if((int)(flashTime * 10f) % 2 == 0)
    		{
    			return 0;
    		}
    	}//Alternates colours to make dragon glow when it's going to evolve
    	int alpha = (int)(flashTime * 0.2f * 255.0F);
    	// The death colour replaces the flash alpha only when the dragon is not full.
    	if(!full && par1EntityLiving.deathTick > 0)
    	{
    		alpha = par1EntityLiving.getDeathColor();
    	}
    	// Clamped so the shift below keeps alpha in the top byte. For example, flashTime 1 gives
    	// 51, packed as 0x33FFFFFF.
    	if(alpha < 0)alpha = 0;
    	if(alpha > 255)alpha = 255;
    	int red = 255;
    	int green = 255;
    	int blue = 255;
    	return alpha << 24 | red << 16 | green << 8 | blue;
    }
    
    @Override
    public void a(acq par1EntityLiving, double par2, double par4, double par6, float par8, float par9)
    {
        this.renderDragon((DragonBase)par1EntityLiving, par2, par4, par6, par8, par9);
    }
    
    @Override
    public void a(nn entity, double x, double y, double z, float par8, float par9)
    {
    	this.a((acq)entity, x, y, z, par8, par9);
    }
    
    @Override
    protected void a(acq par1EntityLiving, float par2, float par3, float par4)
    {
        this.rotateDragon((DragonBase)par1EntityLiving, par2, par3, par4);
    }
    
    @Override
    protected float a(acq par1EntityLiving)
    {
        return 80.0F;
    }
    
    @Override
    protected int a(acq par1EntityLiving, float par2, float par3)
    {
        return this.dragonColorMultiplier((DragonBase)par1EntityLiving, par2, par3);
    }
    
    @Override
	protected void b(acq ent, double x, double y , double z)
	{
    	DragonBase e = (DragonBase)ent;
    	// The name is hidden while a player rides.
    	boolean riddenByPlayer = e.i != null && e.i instanceof yw;
    	if(e.isTamed && e.guiOptions.showName && !riddenByPlayer)
    	{
    		//Name
    		this.a(e, e.dragonName, x, y + 0.5, z, 40);
    	}
	}
}
