package repository

import app.card.usecase.ActiveUserStore
import app.lenta.usecases.MessageCooldown
import app.lenta.usecases.MessageCooldownImpl
import app.lenta.usecases.UploadMessageUseCase
import app.lenta.usecases.CommentLikeSaver
import app.lenta.usecases.CommentRateUseCase
import app.lenta.usecases.CommentUploader
import app.lenta.usecases.CommentsDownloader
import app.lenta.usecases.GetCommentsUseCaseImpl
import app.lenta.usecases.MessagesFlowProvider
import app.lenta.usecases.MessagesInteractedHolder
import app.lenta.usecases.SaveCommentDislikedUseCase
import app.lenta.usecases.SaveCommentLikedUseCase
import app.lenta.usecases.UserNameStore
import app.repository.CommentRepository
import app.repository.CommentRepositoryImpl
import data.dao.CommentDao
import org.koin.dsl.binds
import sm.FirestoreWrapper
import app.lenta.usecases.CommentsProvider
import app.lenta.usecases.DeleteMessageUseCase
import app.lenta.usecases.MessagesDownloader
import app.lenta.usecases.MessagesInteractedProvider
import app.lenta.usecases.SaveMessageComplainedUseCase
import app.lenta.usecases.SaveMessageDislikedUseCase
import app.lenta.usecases.SaveMessageLikedUseCase
import app.repository.MessagesInteractedRepository
import app.repository.MessagesInteractedRepositoryImpl
import app.repository.MessagesRepository
import app.repository.MessagesRepositoryImpl
import app.search.StationRepository
import app.usecase.impl.MessagesUseCaseImpl
import com.google.firebase.firestore.FirebaseFirestore
import data.dao.MessageDao
import sm.FireMessageImpl
import android.content.Context
import app.di2.StatisticFactoryDefinition
import app.di2.AuthViewModelFactoryDefinition
import app.di2.ContextSingletonDefinition
import app.di2.RepositoryFactoryDefinition
import app.di2.ServiceFactoryDefinition
import app.metro.LocalMetroInfoRepository
import app.repository.CardRepository
import app.repository.CardRepositoryImpl
import app.repository.GetCardUseCase
import app.repository.RideRepository
import app.usecase.GetInitRouteUseCase
import app.usecase.GetRouteVariantWrapper
import app.util2.PreferencesStore
import app.util2.ResourceProvider
import app.util2.ViewUtils
import auth.LoginRepository
import city.CityRepository
import data.RouteRepository
import mappers.GetWrappedAllRouteUseCase
import mappers.RouteResourceHolder
import market.CachedTourCategories
import market.GetToursUseCase
import market.MarketRepository
import org.koin.dsl.module
import payment.PaymentUrlBuilder
import plus.yeti.plantain.db.PlantainDatabase
import routing.MetroRouteFinder
import routing.RouteFinder
import statistic.StatisticRepository
import ui.filter.FilterAdapter
import usecase.GetAllRouteUseCase
import usecase.RemoteConfigService

val repositoryModule = module {
    single<CityRepository>(definition = ContextSingletonDefinition)
    factory<LoginRepository> { LoginRepository(db = get<PlantainDatabase>()) }
    factory<RouteFinder> { MetroRouteFinder() }
    factory<RemoteConfigService> { RemoteConfigService(database = get<PlantainDatabase>(), preferencesStore = get<PreferencesStore>()) }
    factory<LocalMetroInfoRepository> { LocalMetroInfoRepository(database = get<PlantainDatabase>()) }
    factory<RouteRepository>(definition = ServiceFactoryDefinition)
    factory<FilterAdapter>(definition = RepositoryFactoryDefinition)
    // Locale is read when each instance is built, so a language change affects only use cases
    // resolved afterwards.
    factory<GetWrappedAllRouteUseCase> { GetWrappedAllRouteUseCase(res = get<ResourceProvider>(), getAllRouteUseCase = get<GetAllRouteUseCase>(), extended = ViewUtils.isRussianLanguage()) }
    factory<GetAllRouteUseCase> { GetAllRouteUseCase(routeRepository = get<RouteRepository>()) }
    factory<GetInitRouteUseCase> { GetInitRouteUseCase(resourceProvider = get<ResourceProvider>()) }
    // Requires a Context definition in the container; resolution fails if none is registered.
    factory<RouteResourceHolder> { RouteResourceHolder(context = get<Context>(), res = get<ResourceProvider>()) }
    factory<GetRouteVariantWrapper> { GetRouteVariantWrapper(holder = get<RouteResourceHolder>()) }
    factory<MarketRepository> { MarketRepository() }
    factory<CachedTourCategories> { CachedTourCategories(get<GetToursUseCase>()) }
    factory<PaymentUrlBuilder>(definition = AuthViewModelFactoryDefinition)
    // Built from the card, user and ride DAOs of the same database.
    factory<CardRepository> {
        CardRepository(
            get<PlantainDatabase>().cardDao(),
            get<PlantainDatabase>().userDao(),
            get<PlantainDatabase>().rideDao()
        )
    }
    // Requests for RideRepository get a CardRepositoryImpl, which holds the database and a
    // newly built CardRepository.
    factory<RideRepository> {
        CardRepositoryImpl(get<PlantainDatabase>(), get<CardRepository>())
    }
    factory<GetCardUseCase> {
        GetCardUseCase(get<CardRepository>())
    }
    // The feed: messages from Firestore into Room, filtered for the current user.
    factory<MessageDao> { FireMessageImpl(FirebaseFirestore.getInstance()) }
    factory<MessagesRepository> { MessagesRepositoryImpl(get<PlantainDatabase>().messageRepository()) }
    factory<MessagesInteractedRepository> { MessagesInteractedRepositoryImpl(get<PlantainDatabase>().interactiveMessageRepository()) }
    factory<MessagesDownloader> { MessagesDownloader(get<MessageDao>(), get<MessagesRepository>()) }
    factory<MessagesUseCaseImpl> { MessagesUseCaseImpl(get<StationRepository>(), get<MessagesRepository>(), get<MessageDao>()) } binds arrayOf(CommentsProvider::class, CommentRateUseCase::class)
    factory<MessagesInteractedProvider> { MessagesInteractedProvider(get<MessagesInteractedRepository>()) }
    factory<DeleteMessageUseCase> { DeleteMessageUseCase(get<MessageDao>(), get<MessagesRepository>()) }
    factory<SaveMessageLikedUseCase> { SaveMessageLikedUseCase(get<MessagesInteractedRepository>(), get<MessageDao>()) }
    factory<SaveMessageDislikedUseCase> { SaveMessageDislikedUseCase(get<MessagesInteractedRepository>(), get<MessageDao>()) }
    factory<SaveMessageComplainedUseCase> { SaveMessageComplainedUseCase(get<MessagesInteractedRepository>(), get<MessageDao>()) }
    // Its comments sheet: comments from Firestore into Room.
    factory<CommentDao> { FirestoreWrapper(FirebaseFirestore.getInstance()) }
    factory<CommentRepository> { CommentRepositoryImpl(get<PlantainDatabase>().commentRepository()) }
    factory<CommentsDownloader> { CommentsDownloader(get<CommentDao>(), get<CommentRepository>()) }
    factory<GetCommentsUseCaseImpl> { GetCommentsUseCaseImpl(get<CommentRepository>(), get<CommentDao>()) } binds arrayOf(MessagesFlowProvider::class, CommentLikeSaver::class, CommentUploader::class)
    factory<UserNameStore> { UserNameStore(get<PreferencesStore>()) }
    factory<MessagesInteractedHolder> { MessagesInteractedHolder(get<MessagesInteractedRepository>()) }
    factory<SaveCommentLikedUseCase> { SaveCommentLikedUseCase(get<MessagesInteractedRepository>(), get<CommentDao>()) }
    // Its new message screen.
    factory<UploadMessageUseCase> { UploadMessageUseCase(get<MessageDao>(), get<MessagesRepository>()) }
    factory<MessageCooldown> { MessageCooldownImpl(get<PreferencesStore>(), get<ActiveUserStore>()) }
    factory<SaveCommentDislikedUseCase> { SaveCommentDislikedUseCase(get<MessagesInteractedRepository>(), get<CommentDao>()) }
    factory<StatisticRepository>(definition = StatisticFactoryDefinition)
}
