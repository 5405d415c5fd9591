// Stand-in for the host platform's employee model.
package de.hybris.platform.core.model.user;

public class EmployeeModel extends UserModel
{
	// an employee is a user of its own type
}
