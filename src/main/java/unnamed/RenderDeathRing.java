/*
 * Draws a DeathRing as a coloured circle of points on a line strip, with texturing and lighting
 * turned off during the draw and turned back on afterwards.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class RenderDeathRing extends um
{
	@Override
	public void a(nn entity, double x, double y, double z, float yaw, float partialTicks)
	{
		DeathRing ring = (DeathRing)entity;
		
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glPushMatrix();
		GL11.glTranslatef((float)x,(float)y,(float)z);
		GL11.glRotatef(ring.u, 0, 1, 0);
		GL11.glRotatef(ring.v, 1, 0, 0);
		GL11.glRotatef(ring.rotationRoll, 0, 0, 1);
		adz tess = adz.a;

		tess.a(GL11.GL_LINE_STRIP);
        
        tess.b(240);
        // The colour's alpha is alpha over maxAlpha, so an alpha of half maxAlpha gives 0.5.
        tess.a(ring.red,ring.green,ring.blue,ring.alpha/ring.maxAlpha);
        // One point per whole degree, at distance radius from the origin in the plane z = 0.
        for(int i = 0; i < 360; i++)
        {
        	tess.a(Math.sin(Math.toRadians(i)) * ring.radius, Math.cos(Math.toRadians(i)) * ring.radius, 0);
        }

		tess.a();

		GL11.glPopMatrix();
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}
}
