/*
 * Renders dragons by passing the generic render calls on to the DragonBase-typed methods
 * renderDragon, rotateDragon and dragonColorMultiplier. It rolls a dying dragon over, flashes a
 * white overlay when its experience is full, and shows its name when tamed and not ridden by a yw.
 */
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
    
    protected void renderDragon(DragonBase dragon, double x, double y, double z, float yaw, float partialTicks)
    {
        super.a(dragon, x, y, z, yaw, partialTicks);
    }
    
    protected void rotateDragon(DragonBase dragon, float ticks, float bodyYaw, float partialTicks)
    {
        GL11.glRotatef(180.0F - bodyYaw, 0.0F, 1.0F, 0.0F);

        if (dragon.deathTick > 0)
        {
            // The roll builds up with deathTick; at deathTick 5 and partialTicks 0, the value before
            // gk.c is 0.32. It is capped at 1, so the roll never passes the value a(acq) returns, 80
            // here.
            float roll = (dragon.deathTick + partialTicks - 1.0F) / 20.0F * 1.6F;
            roll = gk.c(roll);

            if (roll > 1.0F)
            {
                roll = 1.0F;
            }

            GL11.glRotatef(roll * this.a(dragon), 0.0F, 0.0F, 1.0F);
        }
    }
    
    protected int dragonColorMultiplier(DragonBase dragon, float brightness, float partialTicks)
    {
    	// While experience is full, frames whose flashTime * 10 rounds down to an even number
    	// return 0; flashTime 0.25 gives 2 and returns 0, while 0.35 gives 3 and goes on to an
    	// alpha of (int)(0.35 * 0.2 * 255) = 17.
    	boolean full = dragon.expPoints >= dragon.maxExp();
    	float flashTime = dragon.getEvolutionFlashTime(partialTicks);
    	if(full)
    	{
    		if((int)(flashTime * 10f) % 2 == 0)
    		{
    			return 0;
    		}
    	}//Alternates colours to make dragon glow when it's going to evolve
    	int alpha = (int)(flashTime * 0.2f * 255.0F);
    	// The death colour replaces the flash alpha only when experience is not full.
    	if(!full && dragon.deathTick > 0)
    	{
    		alpha = dragon.getDeathColor();
    	}
    	// Clamped to 0..255 so it fits the top byte; red, green and blue stay at 255, giving a
    	// white tint whose strength is alpha.
    	if(alpha < 0)alpha = 0;
    	if(alpha > 255)alpha = 255;
    	int red = 255;
    	int green = 255;
    	int blue = 255;
    	return alpha << 24 | red << 16 | green << 8 | blue;
    }
    
    @Override
    public void a(acq living, double x, double y, double z, float yaw, float partialTicks)
    {
        this.renderDragon((DragonBase)living, x, y, z, yaw, partialTicks);
    }
    
    @Override
    public void a(nn entity, double x, double y, double z, float yaw, float partialTicks)
    {
    	this.a((acq)entity, x, y, z, yaw, partialTicks);
    }
    
    @Override
    protected void a(acq living, float ticks, float bodyYaw, float partialTicks)
    {
        this.rotateDragon((DragonBase)living, ticks, bodyYaw, partialTicks);
    }
    
    @Override
    protected float a(acq living)
    {
        return 80.0F;
    }
    
    @Override
    protected int a(acq living, float brightness, float partialTicks)
    {
        return this.dragonColorMultiplier((DragonBase)living, brightness, partialTicks);
    }
    
    @Override
	protected void b(acq living, double x, double y , double z)
	{
    	DragonBase dragon = (DragonBase)living;
    	// The name is hidden whenever a yw rides the dragon, and otherwise drawn 0.5 above the
    	// given y.
    	boolean riddenByPlayer = dragon.i != null && dragon.i instanceof yw;
    	if(dragon.isTamed && dragon.guiOptions.showName && !riddenByPlayer)
    	{
    		//Name
    		this.a(dragon, dragon.dragonName, x, y + 0.5, z, 40);
    	}
	}
}
