// Working replacement for the model library's Bone: a tree of bones with forward kinematics that poses the parts hung on them.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Bone
{
	public Angle3D relativeAngles;
	public Angle3D absoluteAngles = new Angle3D(0, 0, 0);
	public float length;
	public float positionX, positionY, positionZ;
	public Bone parent;
	public List<Bone> children = new ArrayList<Bone>();
	public List<qp> models = new ArrayList<qp>();
	private final float originX, originY, originZ;
	private float[][] rotation;

	public Bone(float angleX, float angleY, float angleZ, float length, Bone parent)
	{
		this(0, 0, 0, angleX, angleY, angleZ, length);
		attachBone(parent);
	}

	public Bone(float originX, float originY, float originZ, float angleX, float angleY, float angleZ, float length)
	{
		this.originX = originX;
		this.originY = originY;
		this.originZ = originZ;
		relativeAngles = new Angle3D(angleX, angleY, angleZ);
		this.length = length;
	}

	public void addModel(qp model)
	{
		models.add(model);
	}

	public void attachBone(Bone newParent)
	{
		if (parent != null)
			parent.children.remove(this);
		parent = newParent;
		if (parent != null)
			parent.children.add(this);
	}

	/** Works out the absolute rotation and position of this bone and all below it; a child starts where its parent ends. */
	public void prepareDraw()
	{
		float[][] local = multiply(multiply(rotate(2, relativeAngles.angleZ), rotate(1, relativeAngles.angleY)), rotate(0, relativeAngles.angleX));
		if (parent == null || parent.rotation == null)
		{
			rotation = local;
			positionX = originX;
			positionY = originY;
			positionZ = originZ;
		}
		else
		{
			float[][] up = parent.rotation;
			rotation = multiply(up, local);
			positionX = parent.positionX + up[0][2] * parent.length;
			positionY = parent.positionY + up[1][2] * parent.length;
			positionZ = parent.positionZ + up[2][2] * parent.length;
		}
		absoluteAngles.angleX = (float)Math.atan2(rotation[2][1], rotation[2][2]);
		absoluteAngles.angleY = (float)Math.asin(Math.max(-1.0F, Math.min(1.0F, -rotation[2][0])));
		absoluteAngles.angleZ = (float)Math.atan2(rotation[1][0], rotation[0][0]);
		for (Bone child : children)
			child.prepareDraw();
	}

	/** Puts each bone's position and absolute angles on its parts. */
	public void setAnglesToModels()
	{
		for (qp model : models)
		{
			model.a(positionX, positionY, positionZ);
			model.f = absoluteAngles.angleX;
			model.g = absoluteAngles.angleY;
			model.h = absoluteAngles.angleZ;
		}
		for (Bone child : children)
			child.setAnglesToModels();
	}

	private static float[][] rotate(int axis, float angle)
	{
		float c = (float)Math.cos(angle), s = (float)Math.sin(angle);
		if (axis == 0)
			return new float[][] {{1, 0, 0}, {0, c, -s}, {0, s, c}};
		if (axis == 1)
			return new float[][] {{c, 0, s}, {0, 1, 0}, {-s, 0, c}};
		return new float[][] {{c, -s, 0}, {s, c, 0}, {0, 0, 1}};
	}

	private static float[][] multiply(float[][] a, float[][] b)
	{
		float[][] product = new float[3][3];
		for (int row = 0; row < 3; row++)
			for (int col = 0; col < 3; col++)
				for (int k = 0; k < 3; k++)
					product[row][col] += a[row][k] * b[k][col];
		return product;
	}
}
