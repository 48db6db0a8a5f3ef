// Working replacement for ModLoader: finds and loads the mods, reads their config files and keeps what they register.
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;

/**
 * Recipes stay in this class and only craft() matches them, unlike ModLoader, which hands them to
 * the game's crafting manager. Mods come only from mod_ classes in this package on the classpath,
 * not from a mods folder as in ModLoader.
 */
public class ModLoader
{
	public static List<BaseMod> mods = new ArrayList<BaseMod>();
	public static Map<String, String> translations = new HashMap<String, String>();
	/** Icons added to each atlas, by index. */
	public static Map<String, List<Object>> overrides = new HashMap<String, List<Object>>();
	private static List<Object[]> recipes = new ArrayList<Object[]>();

	public static void registerEntityID(Class entityClass, String name, int id)
	{
		aao.names.put(entityClass, name);
		aao.ids.put(entityClass, id);
	}

	public static int getUniqueEntityId()
	{
		int id = 1;
		while (aao.ids.containsValue(id))
			id++;
		return id;
	}

	public static void addSpawn(Class entityClass, int weight, int min, int max, acf type, abn[] biomes)
	{
		for (abn biome : biomes)
		{
			List<abn.SpawnEntry> list = biome.spawnList(type);
			list.removeIf(entry -> entry.entityClass == entityClass);
			list.add(new abn.SpawnEntry(entityClass, weight, min, max));
		}
	}

	/** Reads the image from the classpath and gives it a new icon index of the atlas. */
	public static int addOverride(String atlas, String image)
	{
		// The index counts from 0 for each atlas here. ModLoader instead hands out an unused slot
		// of the game's terrain or items sprite sheet.
		try (InputStream in = ModLoader.class.getResourceAsStream(image))
		{
			if (in == null)
				throw new IOException("not on the classpath");
			if (!overrides.containsKey(atlas))
				overrides.put(atlas, new ArrayList<Object>());
			overrides.get(atlas).add(ImageIO.read(in));
			return overrides.get(atlas).size() - 1;
		}
		catch (IOException e)
		{
			throw new IllegalArgumentException("Cannot read override " + image + ": " + e.getMessage(), e);
		}
	}

	public static void addName(Object named, String name)
	{
		// Anything other than an aan or a yr fails the cast here, where ModLoader's addName also
		// accepts a Block.
		String key = named instanceof aan ? ((aan)named).item().a((aan)named) : ((yr)named).e();
		translations.put(key + ".name", name);
	}

	/** A shaped recipe: rows of a pattern, then each character with the item, block or stack it stands for. */
	public static void addRecipe(aan output, Object[] recipe)
	{
		List<String> rows = new ArrayList<String>();
		int index = 0;
		while (recipe[index] instanceof String)
			rows.add((String)recipe[index++]);
		Map<Character, aan> keys = new HashMap<Character, aan>();
		for (; index < recipe.length; index += 2)
		{
			Object value = recipe[index + 1];
			keys.put((Character)recipe[index], value instanceof aan ? (aan)value : new aan((yr)value, 1, -1));
		}
		int width = rows.get(0).length();
		aan[] pattern = new aan[width * rows.size()];
		for (int cell = 0; cell < pattern.length; cell++)
			pattern[cell] = keys.get(rows.get(cell / width).charAt(cell % width));
		recipes.add(new Object[] {output, width, pattern});
	}

	/** What a 3 by 3 crafting grid (row by row, null for empty) gives, or null. */
	public static aan craft(aan[] grid)
	{
		for (Object[] recipe : recipes)
		{
			int width = (Integer)recipe[1];
			aan[] pattern = (aan[])recipe[2];
			int height = pattern.length / width;
			for (int left = 0; left + width <= 3; left++)
				for (int top = 0; top + height <= 3; top++)
				{
					boolean matches = true;
					for (int cell = 0; cell < 9 && matches; cell++)
					{
						int col = cell % 3 - left, row = cell / 3 - top;
						aan want = col >= 0 && col < width && row >= 0 && row < height ? pattern[row * width + col] : null;
						aan have = grid[cell];
						matches = want == null ? have == null : have != null && have.c == want.c && (want.i() == -1 || want.i() == have.i());
					}
					if (matches)
					{
						aan output = (aan)recipe[0];
						return new aan(output.item(), output.count, output.i());
					}
				}
		}
		return null;
	}

	public static void addAchievementDesc(aeb achievement, String title, String description)
	{
		achievement.title = title;
		achievement.description = description;
		translations.put("achievement." + achievement.name, title);
		translations.put("achievement." + achievement.name + ".desc", description);
	}

	public static Minecraft getMinecraftInstance()
	{
		return Minecraft.instance;
	}

	public static void openGUI(yw player, vp screen)
	{
		if (player == getMinecraftInstance().h)
			getMinecraftInstance().a(screen);
	}

	/** Loads every mod_ class of this package on the classpath, then lets each fill the render manager. */
	public static void loadMods(Minecraft game) throws Exception
	{
		File configDir = new File(System.getProperty("modloader.config", "config"));
		TreeSet<String> names = new TreeSet<String>();
		String folder = ModLoader.class.getPackage().getName();
		for (Enumeration<URL> places = ModLoader.class.getClassLoader().getResources(folder); places.hasMoreElements();)
		{
			URL place = places.nextElement();
			if (place.getProtocol().equals("file"))
				for (String file : new File(place.toURI()).list())
					names.add(file);
			else if (place.getProtocol().equals("jar"))
				try (JarFile jar = new JarFile(place.getPath().substring(5, place.getPath().indexOf('!'))))
				{
					for (Enumeration<? extends ZipEntry> entries = jar.entries(); entries.hasMoreElements();)
					{
						String entry = entries.nextElement().getName();
						if (entry.startsWith(folder + "/"))
							names.add(entry.substring(folder.length() + 1));
					}
				}
		}
		for (String file : names)
			if (file.startsWith("mod_") && file.endsWith(".class") && !file.contains("$"))
			{
				Class<?> modClass = Class.forName(folder + "." + file.substring(0, file.length() - 6));
				readConfig(modClass, configDir);
				BaseMod mod = (BaseMod)modClass.getDeclaredConstructor().newInstance();
				mod.load();
				mods.add(mod);
			}
		for (BaseMod mod : mods)
			mod.addRenderer(game.renderers);
	}

	/** Reads config/<class name>.cfg into the class's static MLProp fields, then writes the file back with every setting. */
	public static void readConfig(Class<?> modClass, File dir) throws Exception
	{
		File file = new File(dir, modClass.getSimpleName() + ".cfg");
		Properties props = new Properties();
		if (file.exists())
			try (FileReader in = new FileReader(file))
			{
				props.load(in);
			}
		dir.mkdirs();
		try (PrintWriter out = new PrintWriter(file, "UTF-8"))
		{
			for (Field field : modClass.getFields())
			{
				MLProp prop = field.getAnnotation(MLProp.class);
				if (prop == null || !Modifier.isStatic(field.getModifiers()))
					continue;
				String value = props.getProperty(field.getName());
				Class<?> type = field.getType();
				if (value != null)
					field.set(null, type == int.class ? Integer.valueOf(value.trim()) : type == boolean.class ? Boolean.valueOf(value.trim())
							: type == float.class ? Float.valueOf(value.trim()) : type == double.class ? Double.valueOf(value.trim()) : value);
				for (String line : prop.info().trim().split("\n"))
					out.println("# " + line);
				out.println(field.getName() + "=" + field.get(null));
			}
		}
	}
}
