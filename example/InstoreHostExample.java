// Plays the host platform's part: builds the context from the host's beans, a data file and the
// extension's instore-spring.xml, signs a user in and prints what the extension finds for that user.
import com.calvitro.instore.InStoreService;
import com.calvitro.instore.jalo.InstoreManager;
import com.calvitro.instore.search.converters.populators.CurrentStoreProductAvailabilityPopulator;
import com.calvitro.instore.search.converters.populators.InStoreProductAvailabilityPopulator;
import com.calvitro.instore.spring.security.InstoreAuthenticationProvider;
import com.calvitro.instore.widgets.categorytree.AlphaNumericCategoryHierarchyTreeComparator;

import de.hybris.instore.solrfacetsearch.provider.impl.InStoreProductAvailabilityProvider;
import de.hybris.platform.basecommerce.model.site.BaseSiteModel;
import de.hybris.platform.commercefacades.catalog.data.CategoryHierarchyData;
import de.hybris.platform.commercefacades.product.data.ProductData;
import de.hybris.platform.commerceservices.search.resultdata.SearchResultValueData;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.storelocator.model.PointOfServiceModel;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.AuthenticationException;

public final class InstoreHostExample
{
	public static void main(final String[] args)
	{
		// Builds one Spring context from three sources. The middle one is the data file named by
		// args[0], and the "file:" prefix makes Spring read it from the file system rather than
		// the classpath. Spring lets a later bean definition replace an earlier one with the same
		// id, so instore-spring.xml, loaded last, can redefine beans from host-spring.xml.
		try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("host-spring.xml", "file:" + args[0],
				"instore-spring.xml"))
		{
			// The manager is fetched before sign-in. It is destroyed at the end of the successful
			// path only.
			final InstoreManager manager = InstoreManager.getInstance();
			// Authentication only checks the credentials and gives back the uid. A customer or a
			// wrong password throws BadCredentialsException, and an unknown name throws
			// UsernameNotFoundException. Both are AuthenticationExceptions, so they end in the
			// catch below.
			final String uid = context.getBean(InstoreAuthenticationProvider.class)
					.authenticate(new UsernamePasswordAuthenticationToken(args[1], args[2])).getName();
			final UserService userService = context.getBean(UserService.class);
			// InStoreService reads the session's current user from UserService, not from the
			// authentication. This line must therefore run before any InStoreService call.
			userService.setCurrentUser(userService.getUserForUID(uid));

			// Each of the following calls throws IllegalStateException when the user is not an
			// employee or lacks a point of service, base store or site. The first such gap skips
			// the remaining output.
			final InStoreService inStoreService = context.getBean(InStoreService.class);
			System.out.println("Employee: " + inStoreService.getCurrentEmployee().getUid());
			System.out.println("Points of service: " + inStoreService.getPointsOfServiceForCurrentUser().stream()
					.map(PointOfServiceModel::getName).collect(Collectors.toList()));
			// The default point of service is the first one in group order, and the base store is
			// the default point of service's store.
			System.out.println("Default point of service: " + inStoreService.getDefaultPointOfServiceForCurrentUser().getName());
			System.out.println("Base store: " + inStoreService.getBaseStoreForCurrentUser().getUid());
			System.out.println("Sites: "
					+ inStoreService.getSitesForCurrentUser().stream().map(BaseSiteModel::getUid).collect(Collectors.toList()));
			// The default site is the one whose uid matches the selector's prefix, even when it is
			// not first in the list above.
			System.out.println("Default site: " + inStoreService.getDefaultSiteForCurrentUser().getUid());

			// These are all points of service in the context, not just the user's. The index value
			// below therefore lists every store that has the product in stock.
			final Collection<PointOfServiceModel> allPointsOfService = context.getBeansOfType(PointOfServiceModel.class).values();
			final CurrentStoreProductAvailabilityPopulator searchPopulator = context
					.getBean(CurrentStoreProductAvailabilityPopulator.class);
			final InStoreProductAvailabilityPopulator productPopulator = context.getBean(InStoreProductAvailabilityPopulator.class);
			final InStoreProductAvailabilityProvider provider = context.getBean(InStoreProductAvailabilityProvider.class);
			for (final ProductModel product : context.getBeansOfType(ProductModel.class).values())
			{
				final ProductData productData = new ProductData();
				// Sets the flag from the stock at the current user's default point of service:
				// TRUE when stock is available there, FALSE when it is zero or missing.
				productPopulator.populate(product, productData);
				// Builds the same list of store names that the search indexer would store for this
				// product.
				final List<String> inStock = provider.getPointOfServiceNamesInStock(product, allPointsOfService);
				final SearchResultValueData searchResult = new SearchResultValueData();
				// The key is taken from the populator itself, so this simulated search result uses
				// the field name the populator reads.
				searchResult.setValues(Collections.singletonMap(searchPopulator.getInStoreAvailability(), inStock));
				final ProductData searchData = new ProductData();
				// Sets TRUE when the current store's name is in the list. The flag stays null when
				// the name is not listed, so the printed search value can be null.
				searchPopulator.populate(searchResult, searchData);
				System.out.println("Product " + product.getCode() + ": available in current store " + productData.getAvailableInCurrentStore()
						+ ", in stock at " + inStock + ", search result available in current store " + searchData.getAvailableInCurrentStore());
			}

			// Sorting with the extension's comparator puts uppercase names first, so "Coats" comes
			// before "bags".
			System.out.println("Categories: " + context.getBeansOfType(CategoryHierarchyData.class).values().stream()
					.sorted(context.getBean(AlphaNumericCategoryHierarchyTreeComparator.class)).map(CategoryHierarchyData::getName)
					.collect(Collectors.toList()));
			manager.destroy();
		}
		catch (final AuthenticationException | IllegalStateException e)
		{
			// Try-with-resources has already closed the context before this catch runs. Both a
			// refused sign-in and a missing assignment end here with exit status 1.
			System.out.println("Refused: " + e.getMessage());
			System.exit(1);
		}
	}
}
