package com.calvitro.instore.spring;

import de.hybris.platform.commerceservices.stock.CommerceStockService;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Supplies a CommerceStockService to Spring. It returns the bean named by
 * atsCommerceStockServiceBean when that name is set and present in the owning bean factory, and
 * otherwise returns the autowired default stock service. Because isSingleton is false, the choice
 * is made again on each lookup.
 */
public class DefaultAtsCommerceStockServiceFactoryBean implements FactoryBean<CommerceStockService>, BeanFactoryAware
{
	private static final Logger LOG = Logger.getLogger(DefaultAtsCommerceStockServiceFactoryBean.class);

	private BeanFactory beanFactory;
	private String atsCommerceStockServiceBean;
	private CommerceStockService defaultCommerceStockService;

	public void setAtsCommerceStockServiceBean(final String atsCommerceStockServiceBean)
	{
		this.atsCommerceStockServiceBean = atsCommerceStockServiceBean;
	}

	@Override
	public void setBeanFactory(final BeanFactory beanFactory) throws BeansException
	{
		this.beanFactory = beanFactory;
	}

	@Override
	public CommerceStockService getObject() throws Exception
	{
		// Blank names and names unknown to the factory both fall through to the fallback branch.
		if (StringUtils.isNotBlank(atsCommerceStockServiceBean) && beanFactory.containsBean(atsCommerceStockServiceBean))
		{
			return beanFactory.getBean(atsCommerceStockServiceBean, CommerceStockService.class);
		}
		else
		{
			// The logged name may be null or blank when no name was configured.
			LOG.warn(new StringBuilder("Could not find bean '").append(atsCommerceStockServiceBean)
					.append("', using fallback commerceStockService instead.").toString());
			return defaultCommerceStockService;
		}
	}

	@Override
	public Class<?> getObjectType()
	{
		return CommerceStockService.class;
	}

	@Override
	public boolean isSingleton()
	{
		// Not a singleton, so Spring calls getObject for each request instead of caching its first
		// result.
		return false;
	}

	@Autowired(required = true)
	public void setDefaultCommerceStockService(final CommerceStockService defaultCommerceStockService)
	{
		this.defaultCommerceStockService = defaultCommerceStockService;
	}

}
