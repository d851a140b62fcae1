package market

import app.tour.TourCategory
import app.ui2.Language
import app.ui2.LocaleString

/**
 * Returns a new mutable list on each call, so callers may change it without touching other
 * callers' lists. Ids are not in list order: "2" comes last. Only the first entry sets
 * isSelected. Every link is relative to the tours API's address (ApiClient.baseUrl), shares the
 * same query parameters and differs only in category_slug, and CachedTourCategories caches by id,
 * so ids must stay unique.
 */
internal fun getCategoriesBlock() = mutableListOf(

    TourCategory(
        id = "1",
        name = LocaleString {
            set(Language.RU, "\u0422\u043e\u043f \u0437\u0430 \u0441\u0432\u043e\u0438 \u0434\u0435\u043d\u044c\u0433\u0438")
            set(Language.EN, "Top")
        },
        link = "products?api_key=YOUR_API_KEY&username=user@mail.example&city_id=1&currency=rub&category_slug=top10",
        isSelected = true
    ),

    TourCategory(
        id = "4",
        name = LocaleString {
            set(Language.RU, "\u0412 \u0421\u0430\u043d\u043a\u0442-\u041f\u0435\u0442\u0435\u0440\u0431\u0443\u0440\u0433\u0435")
            set(Language.EN, "Saint Petersburg")
        },
        link = "products?api_key=YOUR_API_KEY&username=user@mail.example&city_id=1&currency=rub&category_slug=ekskursii-dlya-zhiteley-sankt-peterburga",
    ),
    TourCategory(
        id = "5",
        name = LocaleString {
            set(Language.RU, "\u0412\u043d\u0435 \u0421\u0430\u043d\u043a\u0442-\u041f\u0435\u0442\u0435\u0440\u0431\u0443\u0440\u0433\u0430")
            set(Language.EN, "North-West")
        },
        link = "products?api_key=YOUR_API_KEY&username=user@mail.example&city_id=1&currency=rub&category_slug=ekskursii-po-severo-zapadu",
    ),


    TourCategory(
        id = "6",
        name = LocaleString {
            set(Language.RU, "\u0420\u043e\u043c\u0430\u043d\u0442\u0438\u0447\u0435\u0441\u043a\u0438\u0435")
            set(Language.EN, "Romantic")
        },
        link = "products?api_key=YOUR_API_KEY&username=user@mail.example&city_id=1&currency=rub&category_slug=romanticheskie-ekskursii",
    ),


    TourCategory(
        id = "2",
        name = LocaleString {
            set(Language.RU, "\u041e\u043d\u043b\u0430\u0439\u043d")
            set(Language.EN, "Online")
        },
        link = "products?api_key=YOUR_API_KEY&username=user@mail.example&city_id=1&currency=rub&category_slug=onlayn-kvesty-i-ekskursii",
    )



)
