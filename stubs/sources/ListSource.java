// Stand-in for a renamed DivKit/Yandex Ads type (sources.ListSource; not served): gives a list.
package sources;

import java.util.List;

public interface ListSource {
    List a();
}
