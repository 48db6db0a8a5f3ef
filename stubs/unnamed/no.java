// Stand-in for the game's NBTTagList.
package unnamed;

import java.util.ArrayList;

public class no
{
	private final ArrayList<Object> elements = new ArrayList<Object>();

	public void add(Object tag)
	{
		elements.add(tag);
	}

	public Object a(int index)
	{
		return elements.get(index);
	}
}
