// Stand-in for the game's NBTTagCompound (named save data).
package unnamed;

import java.util.HashMap;

/**
 * A key holding another type reads as the default here, where the game's casts throw a
 * ClassCastException.
 */
public class ady
{
	private final HashMap<String, Object> tags = new HashMap<String, Object>();

	public void a(String key, int value)
	{
		tags.put(key, value);
	}

	public void a(String key, boolean value)
	{
		tags.put(key, value);
	}

	public void a(String key, float value)
	{
		tags.put(key, value);
	}

	public void a(String key, String value)
	{
		tags.put(key, value);
	}

	public void a(String key, ady value)
	{
		tags.put(key, value);
	}

	public void a(String key, no value)
	{
		tags.put(key, value);
	}

	public int f(String key)
	{
		Object value = tags.get(key);
		return value instanceof Integer ? (Integer)value : 0;
	}

	public float g(String key)
	{
		Object value = tags.get(key);
		return value instanceof Float ? (Float)value : 0.0F;
	}

	public boolean o(String key)
	{
		return Boolean.TRUE.equals(tags.get(key));
	}

	public String j(String key)
	{
		Object value = tags.get(key);
		return value instanceof String ? (String)value : "";
	}

	public ady m(String key)
	{
		Object value = tags.get(key);
		return value instanceof ady ? (ady)value : new ady();
	}

	public no n(String key)
	{
		Object value = tags.get(key);
		return value instanceof no ? (no)value : new no();
	}
}
