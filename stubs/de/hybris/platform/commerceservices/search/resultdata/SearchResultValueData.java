// Stand-in for the host platform's search result data: a plain bean.
package de.hybris.platform.commerceservices.search.resultdata;

import java.util.Map;

public class SearchResultValueData
{
	private Map<String, Object> values;

	public Map<String, Object> getValues()
	{
		return values;
	}

	public void setValues(final Map<String, Object> values)
	{
		this.values = values;
	}
}
