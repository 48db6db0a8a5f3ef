// Stand-in for the game itself: opens the LWJGL display, loads the mods, builds a flat world with the player and runs the game loop.
package net.minecraft.client;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.lwjgl.BufferUtils;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

import unnamed.*;

public class Minecraft
{
	/** Stand-in for the game's render engine: loads each texture once from the classpath and binds it. */
	public static class RenderEngine
	{
		private final Map<String, Integer> textures = new HashMap<String, Integer>();

		public int b(String path)
		{
			Integer known = textures.get(path);
			if (known != null)
				return known;
			try (InputStream in = Minecraft.class.getResourceAsStream(path))
			{
				BufferedImage image = ImageIO.read(in);
				int w = image.getWidth(), h = image.getHeight();
				int[] argb = image.getRGB(0, 0, w, h, null, 0, w);
				ByteBuffer pixels = BufferUtils.createByteBuffer(w * h * 4);
				for (int pixel : argb)
					pixels.put((byte)(pixel >> 16)).put((byte)(pixel >> 8)).put((byte)pixel).put((byte)(pixel >>> 24));
				pixels.flip();
				int id = GL11.glGenTextures();
				GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
				GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
				GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
				GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, w, h, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
				textures.put(path, id);
				return id;
			}
			catch (Exception e)
			{
				// A texture that cannot be read throws here, unlike the game, which logs the error
				// and uses its missing-texture image instead.
				throw new IllegalArgumentException("Cannot load texture " + path, e);
			}
		}

		public void b(int id)
		{
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
		}
	}

	public static Minecraft instance;
	public yw h;
	public RenderEngine p = new RenderEngine();
	public xd world;
	public vp currentScreen;
	/** The render manager: the renderer of each entity class. */
	public Map renderers = new HashMap();
	public int width = 854, height = 480;

	/** Shows a screen (null closes the open one). */
	public void a(vp screen)
	{
		if (currentScreen != null)
			currentScreen.e();
		currentScreen = screen;
		if (screen != null)
		{
			screen.p = this;
			// The GUI scale is fixed at 2 in this stub, while the game works it out from the
			// display size and the GUI scale option.
			screen.q = width / 2;
			screen.r = height / 2;
			screen.c();
		}
	}

	/** Opens the display, loads the mods and builds the world with the player standing on it. */
	public static Minecraft start() throws Exception
	{
		Display.setDisplayMode(new DisplayMode(854, 480));
		Display.setTitle("Minecraft");
		Display.create();
		Mouse.create();
		Keyboard.create();
		Minecraft game = new Minecraft();
		instance = game;
		game.world = new xd();
		ModLoader.loadMods(game);
		game.h = new yw(game.world);
		game.h.c(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		game.world.a(game.h);
		game.world.spawnCreatures(game.h.o, game.h.q, 3);
		return game;
	}

	/** One tick: the world ticks, the input reaches the open screen, a frame is drawn and shown. */
	public void runTick()
	{
		world.tick();
		if (currentScreen != null)
			currentScreen.a();
		while (currentScreen != null && Keyboard.next())
			if (Keyboard.getEventKeyState())
				currentScreen.keyTyped(Keyboard.getEventCharacter(), Keyboard.getEventKey());
		while (currentScreen != null && Mouse.next())
			if (Mouse.getEventButtonState() && Mouse.getEventButton() == 0)
				currentScreen.mouseClicked(Mouse.getEventX() / 2, (height - Mouse.getEventY()) / 2);
		drawFrame();
		Display.update();
	}

	/** Draws every entity through the renderer of its class, seen from the player's eyes, then the open screen. */
	public void drawFrame()
	{
		GL11.glClearColor(0.5F, 0.7F, 1.0F, 1.0F);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		double top = 0.05D * Math.tan(Math.toRadians(35.0D));
		GL11.glFrustum(-top * width / height, top * width / height, -top, top, 0.05D, 256.0D);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glRotatef(h.v, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(h.u + 180.0F, 0.0F, 1.0F, 0.0F);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		double eyeY = h.p + h.I();
		for (nn entity : world.entities)
		{
			um renderer = rendererFor(entity.getClass());
			if (renderer != null && entity != h)
				renderer.a(entity, entity.o - h.o, entity.p - eyeY, entity.q - h.q, entity.u, 1.0F);
		}
		if (currentScreen != null)
		{
			GL11.glMatrixMode(GL11.GL_PROJECTION);
			GL11.glLoadIdentity();
			GL11.glOrtho(0, currentScreen.q, currentScreen.r, 0, -1, 1);
			GL11.glMatrixMode(GL11.GL_MODELVIEW);
			GL11.glLoadIdentity();
			GL11.glDisable(GL11.GL_DEPTH_TEST);
			currentScreen.a(Mouse.getX() / 2, (height - Mouse.getY()) / 2, 1.0F);
		}
	}

	public um rendererFor(Class type)
	{
		for (; type != null; type = type.getSuperclass())
			if (renderers.containsKey(type))
				return (um)renderers.get(type);
		return null;
	}

	/** Runs the number of ticks given (200 when none), printing each dragon every 20 ticks. */
	public static void main(String[] args) throws Exception
	{
		int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 200;
		Minecraft game = start();
		for (int tick = 1; tick <= ticks; tick++)
		{
			game.runTick();
			if (tick % 20 == 0)
				for (nn entity : game.world.entities)
					if (entity instanceof DragonBase)
					{
						DragonBase dragon = (DragonBase)entity;
						System.out.printf("tick %d: %s \"%s\" at (%.1f, %.1f, %.1f) flying=%b health=%d%n", tick, dragon.getClass().getSimpleName(),
								dragon.dragonName, dragon.o, dragon.p, dragon.q, dragon.isFlying, dragon.bx);
					}
		}
		Display.destroy();
	}
}
