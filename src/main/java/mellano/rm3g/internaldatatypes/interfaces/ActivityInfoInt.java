/*
 * Defines the internal contract for an activity record with a name, a date and an integer id. It
 * converts to and from the public ActivityInfo type, validates itself, renders a server string and
 * looks up fields by name or by index.
 */
package mellano.rm3g.internaldatatypes.interfaces;

import mellano.acmarch.core.InternalDatatype;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.ActivityInfo;

import java.util.Date;

public interface ActivityInfoInt extends InternalDatatype {

	String getActivityName();

	Date getActivityDate();

	int getActivityId();

	void setActivityName(String activityName);

	void setActivityDate(Date activityDate);

	void setActivityId(int activityId);

	ActivityInfo cloneMe();

	void copyData(ActivityInfo source);

	/**
	 * Unlike copyData, this copy takes the internal interface type as its source.
	 */
	void copyServerData(ActivityInfoInt serverData);

	void checkData() throws InvalidDataException;

	String toServerString();

	Object getData(String argFldNme) throws FieldNotFoundException;

	Object getData(int argFldIndx) throws FieldNotFoundException;

}
