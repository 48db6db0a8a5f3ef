/*
 * Draws a DragonRanged projectile as textured quads turned by its interpolated angles, and returns
 * early without touching the matrix stack when it has no texture.
 */
package unnamed;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class RenderDragonRanged extends um
{
	protected void renderRangedAttack(DragonRanged attack, double x, double y, double z, float yaw, float partialTicks)
	{
		String texture = attack.texture;
		if(texture == null) return;
		this.a(texture);
		GL11.glPushMatrix();
		GL11.glTranslatef((float)x,(float)y,(float)z);
		// Each angle goes from w toward u, and from x toward v, by partialTicks; at 0.5 it is the
		// midpoint of the two.
		GL11.glRotatef(attack.w + (attack.u - attack.w) * partialTicks - 90, 0.0f, 1.0f, 0.0f);
		GL11.glRotatef(attack.x + (attack.v - attack.x) * partialTicks, 0.0f, 0.0f, 1.0f);
		adz tess = adz.a;
		
		
		int w = attack.textureWidth();
		int h = attack.textureHeight();
		
		double width = w/2d;
		double height = h/2d;
		
		//Front
		float minU = 0;
		// UVs scale with texture size over 32, so a texture 16 wide uses U from 0 to 0.5.
		float maxU = w/32f;
		float minV = 0;
		float maxV = h/32f;
		
		float scale = 0.05625f;
		
		boolean noLight = attack.ignoreLighting;
		
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        if(noLight)GL11.glDisable(GL11.GL_LIGHTING);

        GL11.glRotatef(45, 1.0f, 0.0f, 0.0f);
		GL11.glScalef(scale, scale, scale);
		GL11.glTranslatef(-4, 0, 0.0f);
		// After the 45 degree start, each pass turns 90 more around X, so the quads lie at 135,
		// 225, 315 and 45 degrees: two crossed planes through the X axis, each drawn twice facing
		// opposite ways.
		for(int j = 0; j < 4; j++)
		{
			GL11.glRotatef(90, 1.0f, 0.0f, 0.0f);
			tess.b();
	        
	        if(noLight)tess.b(240);

			tess.a(-width, -height, 0, minU, minV);
			tess.a(width, -height, 0, maxU, minV);
			tess.a(width, height, 0, maxU, maxV);
			tess.a(-width, height, 0, minU, maxV);
			tess.a();
		}
		if(noLight)GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GL11.glPopMatrix();
	}
	
	@Override
	public void a(nn entity, double x, double y, double z, float yaw, float partialTicks)
	{
		renderRangedAttack((DragonRanged)entity, x, y, z, yaw, partialTicks);
	}
}
