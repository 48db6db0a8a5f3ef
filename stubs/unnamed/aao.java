// Stand-in for the game's EntityList: the names and ids entities are registered under.
package unnamed;

import java.util.HashMap;

public class aao
{
	public static HashMap<Class, String> names = new HashMap<Class, String>();
	public static HashMap<Class, Integer> ids = new HashMap<Class, Integer>();

	public static String b(nn entity)
	{
		return names.get(entity.getClass());
	}
}
