// Stand-in for the game's Render: the base of every entity renderer.
package unnamed;

import net.minecraft.client.Minecraft;

public abstract class um
{
	public abstract void a(nn entity, double x, double y, double z, float yaw, float partialTicks);

	/** Binds a texture from the classpath. */
	protected void a(String texture)
	{
		Minecraft.RenderEngine engine = ModLoader.getMinecraftInstance().p;
		engine.b(engine.b(texture));
	}
}
