// Working replacement for the model library's Angle3D (three angles in radians).
package unnamed;

public class Angle3D
{
	public float angleX, angleY, angleZ;

	public Angle3D(float x, float y, float z)
	{
		angleX = x;
		angleY = y;
		angleZ = z;
	}
}
