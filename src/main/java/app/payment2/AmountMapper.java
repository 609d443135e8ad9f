package app.payment2;

/** Read from the container by ServiceFactory, DependencyFactory, DependencyFactory2; nothing builds it or reads its members. */
public final class AmountMapper {
}
