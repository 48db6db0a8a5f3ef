// Stand-in for the game's RenderLiving: draws a living entity through its model and the renderer's hooks.
package unnamed;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class fe extends um
{
	protected ho mainModel;
	protected float shadowSize;
	/** The last name label drawn, for the host to show; null until one is drawn. */
	public String lastLabel;

	public fe(ho model, float shadow)
	{
		mainModel = model;
		shadowSize = shadow;
	}

	public void a(nn entity, double x, double y, double z, float yaw, float partialTicks)
	{
		a((acq)entity, x, y, z, yaw, partialTicks);
	}

	public void a(acq entity, double x, double y, double z, float yaw, float partialTicks)
	{
		GL11.glPushMatrix();
		GL11.glDisable(GL11.GL_CULL_FACE);
		float ticks = entity.ticksExisted + partialTicks;
		float headYaw = entity.w + (entity.u - entity.w) * partialTicks - entity.bd;
		float pitch = entity.x + (entity.v - entity.x) * partialTicks;
		GL11.glTranslatef((float)x, (float)y, (float)z);
		a(entity, ticks, entity.bd, partialTicks);
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		GL11.glScalef(-1.0F, -1.0F, 1.0F);
		GL11.glTranslatef(0.0F, -1.5078125F, 0.0F);
		a(entity.bm);
		int colour = a(entity, 1.0F, partialTicks);
		float tint = (colour >>> 24) / 255.0F;
		GL11.glColor4f(1.0F - tint + tint * (colour >> 16 & 255) / 255.0F, 1.0F - tint + tint * (colour >> 8 & 255) / 255.0F,
				1.0F - tint + tint * (colour & 255) / 255.0F, 1.0F);
		mainModel.a(entity, entity.limbSwing, entity.limbSwingAmount, partialTicks);
		mainModel.a(entity, entity.limbSwing, entity.limbSwingAmount, ticks, headYaw, pitch, 0.0625F);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GL11.glPopMatrix();
		b(entity, x, y, z);
	}

	/** Turns the entity to its body yaw. */
	protected void a(acq entity, float ticks, float bodyYaw, float partialTicks)
	{
		GL11.glRotatef(180.0F - bodyYaw, 0.0F, 1.0F, 0.0F);
	}

	/** How far a dying entity rolls over. */
	protected float a(acq entity)
	{
		return 90.0F;
	}

	/** The colour laid over the entity, with its strength in the top byte. */
	protected int a(acq entity, float brightness, float partialTicks)
	{
		return 0;
	}

	protected void b(acq entity, double x, double y, double z)
	{
	}

	/** Draws a name label over the entity when the player is within range: a dark plate as wide as the text. */
	protected void a(acq entity, String label, double x, double y, double z, int range)
	{
		yw player = ModLoader.getMinecraftInstance().h;
		if (player == null || entity.e(player) > range)
			return;
		lastLabel = label;
		float half = label.length() * 3 * 0.016666668F * 1.6F;
		GL11.glPushMatrix();
		GL11.glTranslatef((float)x, (float)y + entity.J + 0.5F, (float)z);
		GL11.glRotatef(-player.u, 0.0F, 1.0F, 0.0F);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		adz tessellator = adz.a;
		tessellator.b();
		tessellator.a(0.0F, 0.0F, 0.0F, 0.25F);
		tessellator.a(-half, -0.02D, 0.0D);
		tessellator.a(-half, 0.2D, 0.0D);
		tessellator.a(half, 0.2D, 0.0D);
		tessellator.a(half, -0.02D, 0.0D);
		tessellator.a();
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glPopMatrix();
	}
}
