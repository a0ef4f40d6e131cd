/*
 * A data source that can also supply a LayoutData on request.
 */
package unnamed;

public interface LayoutDataProvider extends DataSource {
    LayoutData provideData();
}
