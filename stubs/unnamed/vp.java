// Stand-in for the game's GuiScreen: buttons, key and mouse handling, and drawing with GL11.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import org.lwjgl.opengl.GL11;

public class vp
{
	public Minecraft p;
	public int q, r;
	public List s = new ArrayList();

	public void c()
	{
	}

	public void e()
	{
	}

	public void a()
	{
	}

	protected void a(abp button)
	{
	}

	/** A typed key; Escape closes the screen. */
	protected void a(char typed, int key)
	{
		if (key == 1)
			p.a(null);
	}

	public void keyTyped(char typed, int key)
	{
		a(typed, key);
	}

	public void mouseClicked(int x, int y)
	{
		for (Object button : new ArrayList(s))
			if (((abp)button).h && ((abp)button).contains(x, y))
				a((abp)button);
	}

	/** Dims the world behind the screen. */
	public void k()
	{
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glColor4f(0.0F, 0.0F, 0.0F, 0.5F);
		rectangle(0, 0, q, r, 0, 0, 0, 0);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}

	/** Draws a part of the bound 256 by 256 texture. */
	public void b(int x, int y, int u, int v, int w, int h)
	{
		rectangle(x, y, w, h, u / 256.0F, v / 256.0F, (u + w) / 256.0F, (v + h) / 256.0F);
	}

	private void rectangle(int x, int y, int w, int h, float u0, float v0, float u1, float v1)
	{
		adz tessellator = adz.a;
		tessellator.b();
		tessellator.a(x, y + h, 0, u0, v1);
		tessellator.a(x + w, y + h, 0, u1, v1);
		tessellator.a(x + w, y, 0, u1, v0);
		tessellator.a(x, y, 0, u0, v0);
		tessellator.a();
	}

	/** Draws the buttons, grey when enabled. */
	public void a(int mouseX, int mouseY, float partialTicks)
	{
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		for (Object entry : s)
		{
			abp button = (abp)entry;
			float shade = button.h ? 0.6F : 0.3F;
			GL11.glColor4f(shade, shade, shade, 1.0F);
			rectangle(button.xPosition, button.yPosition, button.width, button.height, 0, 0, 0, 0);
		}
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}
}
