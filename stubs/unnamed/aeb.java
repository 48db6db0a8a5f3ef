// Stand-in for the game's Achievement.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class aeb
{
	public static List<aeb> registered = new ArrayList<aeb>();

	public final int id;
	public final String name;
	public final int column, row;
	public final aan icon;
	public final aeb parent;
	public String title, description;

	public aeb(int id, String name, int column, int row, aan icon, aeb parent)
	{
		this.id = id;
		this.name = name;
		this.column = column;
		this.row = row;
		this.icon = icon;
		this.parent = parent;
	}

	public aeb d()
	{
		registered.add(this);
		return this;
	}
}
