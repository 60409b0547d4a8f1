/*
 * Holds the search filters for a property query as an immutable GraphQL input object and writes
 * them out as request variables through Apollo's InputType contract. Callers fill a Builder, whose
 * build() checks the three required references and hands every value to the package-private
 * constructor; the finished object then offers plain accessors and a marshaller. Optional filters
 * are kept in Input wrappers so marshal() can tell a filter that was never set, which it leaves
 * out, from one set on purpose, possibly to null. Primitive and required filters are written on
 * every call. equals() and a lazily cached hashCode() both cover every filter field.
 */
package com.teldevik.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * Every field apart from the two hash-cache fields is final, and no method assigns them after
 * construction, which is what lets hashCode() cache its result and marshaller() read the fields at
 * any later time. Outside code gets instances only from Builder.build(), since the constructor is
 * not public.
 */
public final class FindPropertiesByFiltersRequest implements InputType {
  /**
   * Optional filter kept in an Input wrapper. Its defined flag stays false when the builder never
   * touched it, and marshal() then omits the portalIds key. Any value setter sets defined to true,
   * even with a null list, and marshal() then sends an explicit null. The same three-way rule
   * (omitted, null, value) applies to every Input field below.
   */
  private final Input<List<Integer>> portalIds;

  /**
   * Single optional string; unlike query it may be omitted, sent as an explicit null, or sent with
   * a value, depending on how the builder set it.
   */
  private final Input<String> title;

  /**
   * Integer list sent item by item with writeInt, in list order; the numbers pass through as
   * given, with no lookup or range check in this class.
   */
  private final Input<List<Integer>> propertyTypes;

  /**
   * Same shape and handling as propertyTypes: an optional Integer list written element by element
   * under its own key, independent of propertyTypes.
   */
  private final Input<List<Integer>> priceTypes;

  /**
   * Enum list: marshal() converts each element with rawValue(), so what reaches the variables is
   * whatever string that method returns for each constant.
   */
  private final Input<List<EnumRentType>> rentTypes;

  /**
   * minPrice through maxBuildingSize are primitives rather than Input wrappers, so they can never
   * be absent: a builder that never sets one passes 0.0 or 0, and marshal() writes that zero
   * unconditionally. Example: a request that only calls maxPrice(500000.0) still sends minPrice
   * 0.0 and every bedroom, bathroom, land and building bound as 0.
   */
  private final double minPrice;

  /**
   * Stored and written independently of minPrice; nothing in this class compares the two, so a
   * pair such as minPrice 900.0 with maxPrice 100.0 reaches the writer exactly as given.
   */
  private final double maxPrice;

  /**
   * Integer bounds use plain int, so each is limited to the int range and defaults to 0; the same
   * holds for the bathroom, land-size and building-size pairs that follow.
   */
  private final int minBedrooms;

  private final int maxBedrooms;

  private final int minBathrooms;

  private final int maxBathrooms;

  private final int minLandSize;

  private final int maxLandSize;

  private final int minBuildingSize;

  private final int maxBuildingSize;

  /**
   * Required: Builder.build() rejects a null propertySort, and marshal(), hashCode() and equals()
   * all dereference it directly on that basis. Code in this package that calls the constructor
   * itself skips that check and must pass a non-null value.
   */
  private final PropertySearchSort propertySort;

  /**
   * Plain string list; elements go out with writeString, and a null element inside a non-null list
   * is handed to the writer as it is.
   */
  private final Input<List<String>> locations;

  /**
   * Required and not wrapped: build() rejects null, and marshal() always writes it under the query
   * key, so unlike title it can never be left out of the variables.
   */
  private final String query;

  /**
   * Primitive flag, so it is false unless the builder set it to true, and it is always written,
   * never omitted.
   */
  private final boolean transactedIncluded;

  /**
   * Required like propertySort and query; its rawValue() is written on every marshal with no null
   * guard, relying on build() having checked it.
   */
  private final EnumSubChannel subChannel;

  /**
   * Nested input object: marshal() delegates to the PaginationRequest's own marshaller, so the
   * shape of that sub-object is decided by that class, not here.
   */
  private final Input<PaginationRequest> paginationRequest;

  /**
   * Single optional String rather than a list, so the whole value goes out under one key exactly
   * as given; nothing here splits or trims it.
   */
  private final Input<String> agents;

  /**
   * latitude and longitude are separate Inputs; either can be set, left absent or sent as null
   * without the other, and nothing here requires them to appear together.
   */
  private final Input<Double> latitude;

  private final Input<Double> longitude;

  /**
   * Single optional enum, unlike the list-typed enum filters; marshal() null-guards it before
   * calling rawValue().
   */
  private final Input<EnumNearbyTo> nearbyTo;

  /**
   * Optional boxed flag with four possible outcomes on the wire: true, false, an explicit null, or
   * the key left out because the builder never set it.
   */
  private final Input<Boolean> isCombineSearch;

  private final Input<Boolean> isVerified;

  /**
   * List of nested input objects; each element is written through its own marshaller, so one list
   * entry produces one object in the variables list.
   */
  private final Input<List<PriceRecommendationRequest>> priceRecommendation;

  private final Input<Boolean> isHighlighted;

  /**
   * String list distinct from the required query field: query is always sent, while queries may be
   * omitted, and the two are written under separate keys.
   */
  private final Input<List<String>> queries;

  private final Input<List<String>> excludedOriginIds;

  private final Input<List<FurnishType>> furnish;

  private final Input<List<EnumFacilities>> facilities;

  private final Input<List<EnumFacing>> facing;

  private final Input<Boolean> isLgp;

  private final Input<Boolean> isPasti;

  /**
   * inHouseFacilities, residentialFacilities and facilities share the EnumFacilities type but are
   * three separate fields and keys; a value placed in one is not reflected in the others.
   */
  private final Input<List<EnumFacilities>> inHouseFacilities;

  private final Input<List<EnumFacilities>> residentialFacilities;

  private final Input<List<EnumCertificate>> certificate;

  /**
   * Unlike minBedrooms and maxBedrooms, these Integer bounds are boxed and wrapped, so they can be
   * left out of the request entirely instead of defaulting to 0.
   */
  private final Input<Integer> minMaidBedrooms;

  private final Input<Integer> maxMaidBedrooms;

  private final Input<Integer> minMaidBathrooms;

  private final Input<Integer> maxMaidBathrooms;

  private final Input<List<String>> prefixQuery;

  private final Input<Boolean> isHaveBrochure;

  /**
   * uniqueId and sourceUniqueId are two independent optional strings; nothing links them, so
   * either may be sent alone, as null, or not at all.
   */
  private final Input<String> uniqueId;

  private final Input<EnumSearchSeenType> typeSeenListing;

  private final Input<String> sourceUniqueId;

  private final Input<Boolean> isPriceDrop;

  private final Input<Boolean> isFastSelling;

  private final Input<Boolean> isHavePromo;

  private final Input<Boolean> isPricePerMeter;

  private final Input<List<EnumStatusProperty>> status;

  private final Input<Boolean> isNegotiable;

  private final Input<List<EnumRoadWith>> roadWiths;

  private final Input<List<EnumPropertyLocation>> propertyLocations;

  private final Input<List<EnumPropertyStyleConcept>> propertyStyleConcepts;

  /**
   * Floor bounds, like the maid-room and room-size bounds, are optional Integers; min and max are
   * each included or left out on their own.
   */
  private final Input<Integer> minFloors;

  private final Input<Integer> maxFloors;

  private final Input<List<String>> buildingNames;

  private final Input<Boolean> hasBreakfast;

  private final Input<Integer> minRoomSize;

  private final Input<Integer> maxRoomSize;

  private final Input<List<EnumRoomType>> roomTypes;

  private final Input<List<EnumBedType>> bedTypes;

  private final Input<List<EnumBathroomType>> bathroomTypes;

  private final Input<List<EnumOccupancyType>> occupancyTypes;

  private final Input<List<EnumRoomAllocation>> roomAllocations;

  private final Input<List<EnumSceneries>> sceneries;

  private final Input<List<EnumFeeIncludes>> feeIncludesQuery;

  private final Input<List<EnumRegulations>> regulationsQuery;

  private final Input<Boolean> isOfficialPartner;

  /**
   * Optional list of strings written verbatim with writeString; no encoding, trimming or
   * de-duplication is applied in this class.
   */
  private final Input<List<String>> tokens;

  /**
   * Boxed Double wrapped in Input, so unlike minPrice it may be absent; when defined its value is
   * passed to writeDouble, null included.
   */
  private final Input<Double> minPriceDropPercentage;

  private final Input<Double> maxPriceDropPercentage;

  /**
   * Optional Integer written with writeInt, paired with maxPriceDropUpdated; the two are separate
   * Inputs and can be set independently.
   */
  private final Input<Integer> minPriceDropUpdated;

  private final Input<Integer> maxPriceDropUpdated;

  private final Input<Boolean> isCobroke;

  /**
   * Cached result of hashCode(), meaningful only once $hashCodeMemoized is true. transient keeps
   * it out of Java serialization, so should the object ever be serialized, a copy starts with 0
   * and false and recomputes the hash on first use.
   */
  private transient volatile int $hashCode;

  /**
   * Separate flag instead of using 0 as the not-yet-computed marker, so a hash that happens to be
   * 0 is still cached. volatile on both fields, together with the write order in hashCode(), lets
   * other threads reuse the cached value.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so outside code reaches it only through builder().build(). Precondition: no
   * Input argument may be null, and propertySort, query and subChannel must be non-null, because
   * accessors, marshal(), hashCode() and equals() dereference them without checks; build()
   * guarantees both.
   */
  FindPropertiesByFiltersRequest(Input<List<Integer>> portalIds, Input<String> title,
      Input<List<Integer>> propertyTypes, Input<List<Integer>> priceTypes,
      Input<List<EnumRentType>> rentTypes, double minPrice, double maxPrice, int minBedrooms,
      int maxBedrooms, int minBathrooms, int maxBathrooms, int minLandSize, int maxLandSize,
      int minBuildingSize, int maxBuildingSize, PropertySearchSort propertySort,
      Input<List<String>> locations, String query, boolean transactedIncluded,
      EnumSubChannel subChannel, Input<PaginationRequest> paginationRequest,
      Input<String> agents, Input<Double> latitude, Input<Double> longitude,
      Input<EnumNearbyTo> nearbyTo, Input<Boolean> isCombineSearch, Input<Boolean> isVerified,
      Input<List<PriceRecommendationRequest>> priceRecommendation, Input<Boolean> isHighlighted,
      Input<List<String>> queries, Input<List<String>> excludedOriginIds,
      Input<List<FurnishType>> furnish, Input<List<EnumFacilities>> facilities,
      Input<List<EnumFacing>> facing, Input<Boolean> isLgp, Input<Boolean> isPasti,
      Input<List<EnumFacilities>> inHouseFacilities,
      Input<List<EnumFacilities>> residentialFacilities,
      Input<List<EnumCertificate>> certificate, Input<Integer> minMaidBedrooms,
      Input<Integer> maxMaidBedrooms, Input<Integer> minMaidBathrooms,
      Input<Integer> maxMaidBathrooms, Input<List<String>> prefixQuery,
      Input<Boolean> isHaveBrochure, Input<String> uniqueId,
      Input<EnumSearchSeenType> typeSeenListing, Input<String> sourceUniqueId,
      Input<Boolean> isPriceDrop, Input<Boolean> isFastSelling, Input<Boolean> isHavePromo,
      Input<Boolean> isPricePerMeter, Input<List<EnumStatusProperty>> status,
      Input<Boolean> isNegotiable, Input<List<EnumRoadWith>> roadWiths,
      Input<List<EnumPropertyLocation>> propertyLocations,
      Input<List<EnumPropertyStyleConcept>> propertyStyleConcepts, Input<Integer> minFloors,
      Input<Integer> maxFloors, Input<List<String>> buildingNames, Input<Boolean> hasBreakfast,
      Input<Integer> minRoomSize, Input<Integer> maxRoomSize, Input<List<EnumRoomType>> roomTypes,
      Input<List<EnumBedType>> bedTypes, Input<List<EnumBathroomType>> bathroomTypes,
      Input<List<EnumOccupancyType>> occupancyTypes,
      Input<List<EnumRoomAllocation>> roomAllocations, Input<List<EnumSceneries>> sceneries,
      Input<List<EnumFeeIncludes>> feeIncludesQuery, Input<List<EnumRegulations>> regulationsQuery,
      Input<Boolean> isOfficialPartner, Input<List<String>> tokens,
      Input<Double> minPriceDropPercentage, Input<Double> maxPriceDropPercentage,
      Input<Integer> minPriceDropUpdated, Input<Integer> maxPriceDropUpdated,
      Input<Boolean> isCobroke) {
    // Plain field copies in parameter order; primitives are copied by value, while Input wrappers,
    // the sort, the query string and the sub-channel are stored as the same references the builder
    // held.
    this.portalIds = portalIds;
    this.title = title;
    this.propertyTypes = propertyTypes;
    this.priceTypes = priceTypes;
    this.rentTypes = rentTypes;
    this.minPrice = minPrice;
    this.maxPrice = maxPrice;
    this.minBedrooms = minBedrooms;
    this.maxBedrooms = maxBedrooms;
    this.minBathrooms = minBathrooms;
    this.maxBathrooms = maxBathrooms;
    this.minLandSize = minLandSize;
    this.maxLandSize = maxLandSize;
    this.minBuildingSize = minBuildingSize;
    this.maxBuildingSize = maxBuildingSize;
    this.propertySort = propertySort;
    this.locations = locations;
    this.query = query;
    this.transactedIncluded = transactedIncluded;
    this.subChannel = subChannel;
    this.paginationRequest = paginationRequest;
    this.agents = agents;
    this.latitude = latitude;
    this.longitude = longitude;
    this.nearbyTo = nearbyTo;
    this.isCombineSearch = isCombineSearch;
    this.isVerified = isVerified;
    this.priceRecommendation = priceRecommendation;
    this.isHighlighted = isHighlighted;
    this.queries = queries;
    this.excludedOriginIds = excludedOriginIds;
    this.furnish = furnish;
    this.facilities = facilities;
    this.facing = facing;
    this.isLgp = isLgp;
    this.isPasti = isPasti;
    this.inHouseFacilities = inHouseFacilities;
    this.residentialFacilities = residentialFacilities;
    this.certificate = certificate;
    this.minMaidBedrooms = minMaidBedrooms;
    this.maxMaidBedrooms = maxMaidBedrooms;
    this.minMaidBathrooms = minMaidBathrooms;
    this.maxMaidBathrooms = maxMaidBathrooms;
    this.prefixQuery = prefixQuery;
    this.isHaveBrochure = isHaveBrochure;
    this.uniqueId = uniqueId;
    this.typeSeenListing = typeSeenListing;
    this.sourceUniqueId = sourceUniqueId;
    this.isPriceDrop = isPriceDrop;
    this.isFastSelling = isFastSelling;
    this.isHavePromo = isHavePromo;
    this.isPricePerMeter = isPricePerMeter;
    this.status = status;
    this.isNegotiable = isNegotiable;
    this.roadWiths = roadWiths;
    this.propertyLocations = propertyLocations;
    this.propertyStyleConcepts = propertyStyleConcepts;
    this.minFloors = minFloors;
    this.maxFloors = maxFloors;
    this.buildingNames = buildingNames;
    this.hasBreakfast = hasBreakfast;
    this.minRoomSize = minRoomSize;
    this.maxRoomSize = maxRoomSize;
    this.roomTypes = roomTypes;
    this.bedTypes = bedTypes;
    this.bathroomTypes = bathroomTypes;
    this.occupancyTypes = occupancyTypes;
    this.roomAllocations = roomAllocations;
    this.sceneries = sceneries;
    this.feeIncludesQuery = feeIncludesQuery;
    this.regulationsQuery = regulationsQuery;
    this.isOfficialPartner = isOfficialPartner;
    this.tokens = tokens;
    this.minPriceDropPercentage = minPriceDropPercentage;
    this.maxPriceDropPercentage = maxPriceDropPercentage;
    this.minPriceDropUpdated = minPriceDropUpdated;
    this.maxPriceDropUpdated = maxPriceDropUpdated;
    this.isCobroke = isCobroke;
  }

  /**
   * Unwraps the Input: it returns null both when portalIds was never set and when it was set to
   * null, so callers cannot tell those cases apart here; marshal() reads the defined flag directly
   * to make that distinction. The other Input-backed accessors below behave the same way.
   */
  public List<Integer> portalIds() {
    return this.portalIds.value;
  }

  /**
   * A null result here has two meanings, never set or set to null; title.defined, which marshal()
   * checks, is the only place in this class that separates them.
   */
  public String title() {
    return this.title.value;
  }

  public List<Integer> propertyTypes() {
    return this.propertyTypes.value;
  }

  public List<Integer> priceTypes() {
    return this.priceTypes.value;
  }

  public List<EnumRentType> rentTypes() {
    return this.rentTypes.value;
  }

  /**
   * Returns the stored primitive directly; 0.0 here may mean either an explicit 0.0 or a builder
   * that never called minPrice().
   */
  public double minPrice() {
    return this.minPrice;
  }

  public double maxPrice() {
    return this.maxPrice;
  }

  /**
   * Never null, since the field is a primitive; an unset builder leaves it at 0, which is also
   * what marshal() sends.
   */
  public int minBedrooms() {
    return this.minBedrooms;
  }

  public int maxBedrooms() {
    return this.maxBedrooms;
  }

  public int minBathrooms() {
    return this.minBathrooms;
  }

  public int maxBathrooms() {
    return this.maxBathrooms;
  }

  public int minLandSize() {
    return this.minLandSize;
  }

  public int maxLandSize() {
    return this.maxLandSize;
  }

  public int minBuildingSize() {
    return this.minBuildingSize;
  }

  public int maxBuildingSize() {
    return this.maxBuildingSize;
  }

  /**
   * Never null on an instance produced by build(), because build() checks it before calling the
   * constructor.
   */
  public PropertySearchSort propertySort() {
    return this.propertySort;
  }

  public List<String> locations() {
    return this.locations.value;
  }

  /**
   * Same guarantee as propertySort(): build() rejects a null query, so this returns a non-null
   * string for built instances.
   */
  public String query() {
    return this.query;
  }

  /**
   * Returns false both when the builder set it to false and when the builder never set it.
   */
  public boolean transactedIncluded() {
    return this.transactedIncluded;
  }

  /**
   * Non-null for built instances, since build() rejects a null subChannel.
   */
  public EnumSubChannel subChannel() {
    return this.subChannel;
  }

  /**
   * Returns the nested request object, or null when it was either never set or set to null.
   */
  public PaginationRequest paginationRequest() {
    return this.paginationRequest.value;
  }

  public String agents() {
    return this.agents.value;
  }

  /**
   * Returns a boxed Double that is null when unset; assigning the result to a primitive double, or
   * doing arithmetic on it, unboxes it and throws NullPointerException in that case.
   */
  public Double latitude() {
    return this.latitude.value;
  }

  public Double longitude() {
    return this.longitude.value;
  }

  public EnumNearbyTo nearbyTo() {
    return this.nearbyTo.value;
  }

  /**
   * Boolean rather than boolean: null means no preference was set, so using this result directly
   * as an if condition throws on unboxing when it is null.
   */
  public Boolean isCombineSearch() {
    return this.isCombineSearch.value;
  }

  public Boolean isVerified() {
    return this.isVerified.value;
  }

  public List<PriceRecommendationRequest> priceRecommendation() {
    return this.priceRecommendation.value;
  }

  public Boolean isHighlighted() {
    return this.isHighlighted.value;
  }

  public List<String> queries() {
    return this.queries.value;
  }

  public List<String> excludedOriginIds() {
    return this.excludedOriginIds.value;
  }

  public List<FurnishType> furnish() {
    return this.furnish.value;
  }

  public List<EnumFacilities> facilities() {
    return this.facilities.value;
  }

  public List<EnumFacing> facing() {
    return this.facing.value;
  }

  public Boolean isLgp() {
    return this.isLgp.value;
  }

  public Boolean isPasti() {
    return this.isPasti.value;
  }

  public List<EnumFacilities> inHouseFacilities() {
    return this.inHouseFacilities.value;
  }

  public List<EnumFacilities> residentialFacilities() {
    return this.residentialFacilities.value;
  }

  public List<EnumCertificate> certificate() {
    return this.certificate.value;
  }

  /**
   * Boxed Integer; compare with minBedrooms(), which returns a primitive that is never null but
   * cannot express that no bound was chosen.
   */
  public Integer minMaidBedrooms() {
    return this.minMaidBedrooms.value;
  }

  public Integer maxMaidBedrooms() {
    return this.maxMaidBedrooms.value;
  }

  public Integer minMaidBathrooms() {
    return this.minMaidBathrooms.value;
  }

  public Integer maxMaidBathrooms() {
    return this.maxMaidBathrooms.value;
  }

  public List<String> prefixQuery() {
    return this.prefixQuery.value;
  }

  public Boolean isHaveBrochure() {
    return this.isHaveBrochure.value;
  }

  public String uniqueId() {
    return this.uniqueId.value;
  }

  /**
   * Single enum value or null; the rawValue() conversion happens only in marshal(), not here.
   */
  public EnumSearchSeenType typeSeenListing() {
    return this.typeSeenListing.value;
  }

  public String sourceUniqueId() {
    return this.sourceUniqueId.value;
  }

  public Boolean isPriceDrop() {
    return this.isPriceDrop.value;
  }

  public Boolean isFastSelling() {
    return this.isFastSelling.value;
  }

  public Boolean isHavePromo() {
    return this.isHavePromo.value;
  }

  public Boolean isPricePerMeter() {
    return this.isPricePerMeter.value;
  }

  public List<EnumStatusProperty> status() {
    return this.status.value;
  }

  public Boolean isNegotiable() {
    return this.isNegotiable.value;
  }

  public List<EnumRoadWith> roadWiths() {
    return this.roadWiths.value;
  }

  public List<EnumPropertyLocation> propertyLocations() {
    return this.propertyLocations.value;
  }

  public List<EnumPropertyStyleConcept> propertyStyleConcepts() {
    return this.propertyStyleConcepts.value;
  }

  public Integer minFloors() {
    return this.minFloors.value;
  }

  public Integer maxFloors() {
    return this.maxFloors.value;
  }

  public List<String> buildingNames() {
    return this.buildingNames.value;
  }

  public Boolean hasBreakfast() {
    return this.hasBreakfast.value;
  }

  public Integer minRoomSize() {
    return this.minRoomSize.value;
  }

  public Integer maxRoomSize() {
    return this.maxRoomSize.value;
  }

  public List<EnumRoomType> roomTypes() {
    return this.roomTypes.value;
  }

  public List<EnumBedType> bedTypes() {
    return this.bedTypes.value;
  }

  public List<EnumBathroomType> bathroomTypes() {
    return this.bathroomTypes.value;
  }

  public List<EnumOccupancyType> occupancyTypes() {
    return this.occupancyTypes.value;
  }

  public List<EnumRoomAllocation> roomAllocations() {
    return this.roomAllocations.value;
  }

  public List<EnumSceneries> sceneries() {
    return this.sceneries.value;
  }

  public List<EnumFeeIncludes> feeIncludesQuery() {
    return this.feeIncludesQuery.value;
  }

  public List<EnumRegulations> regulationsQuery() {
    return this.regulationsQuery.value;
  }

  public Boolean isOfficialPartner() {
    return this.isOfficialPartner.value;
  }

  public List<String> tokens() {
    return this.tokens.value;
  }

  public Double minPriceDropPercentage() {
    return this.minPriceDropPercentage.value;
  }

  public Double maxPriceDropPercentage() {
    return this.maxPriceDropPercentage.value;
  }

  public Integer minPriceDropUpdated() {
    return this.minPriceDropUpdated.value;
  }

  public Integer maxPriceDropUpdated() {
    return this.maxPriceDropUpdated.value;
  }

  /**
   * Last accessor; like every Input-backed accessor it exposes only the wrapped value, never the
   * defined flag.
   */
  public Boolean isCobroke() {
    return this.isCobroke.value;
  }

  /**
   * Each call returns a fresh Builder: every Input filter starts absent, numbers start at 0, the
   * flag at false, and propertySort, query and subChannel at null. Those three must be set before
   * build() or it throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new anonymous marshaller on each call that reads this instance's fields when
   * marshal() runs, not when marshaller() is called. Apollo hands it an InputFieldWriter when
   * building the variables, and the keys are written in the fixed order below.
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Skips the key entirely when portalIds was never set; a defined wrapper is written even
        // when its value is null.
        if (FindPropertiesByFiltersRequest.this.portalIds.defined) {
          // A null list is passed as a null ListWriter, which asks the writer for an explicit
          // null; a non-null list gets an anonymous ListWriter that the writer calls back to emit
          // the items. Example: portalIds(List.of()) sends an empty list, portalIds(null) sends
          // null, and never calling portalIds sends no key.
          writer.writeList("portalIds", FindPropertiesByFiltersRequest.this.portalIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Emits each element in list order with writeInt; the loop reads the list when the
              // writer calls back, not when writeList is invoked.
              for (Integer $item : FindPropertiesByFiltersRequest.this.portalIds.value) {
                listItemWriter.writeInt($item);
              }
            }
          } : null);
        }
        // Single scalar: writeString receives the value, which may be null when title was set to
        // null, with no extra guard.
        if (FindPropertiesByFiltersRequest.this.title.defined) {
          writer.writeString("title", FindPropertiesByFiltersRequest.this.title.value);
        }
        // Same defined and null-list handling as portalIds, under the propertyTypes key, with each
        // element written by writeInt.
        if (FindPropertiesByFiltersRequest.this.propertyTypes.defined) {
          writer.writeList("propertyTypes", FindPropertiesByFiltersRequest.this.propertyTypes.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer $item : FindPropertiesByFiltersRequest.this.propertyTypes.value) {
                listItemWriter.writeInt($item);
              }
            }
          } : null);
        }
        if (FindPropertiesByFiltersRequest.this.priceTypes.defined) {
          writer.writeList("priceTypes", FindPropertiesByFiltersRequest.this.priceTypes.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer $item : FindPropertiesByFiltersRequest.this.priceTypes.value) {
                listItemWriter.writeInt($item);
              }
            }
          } : null);
        }
        // Enum-list pattern shared by every enum-typed list below: the same defined and null-list
        // handling as portalIds, with each element converted to a string.
        if (FindPropertiesByFiltersRequest.this.rentTypes.defined) {
          writer.writeList("rentTypes", FindPropertiesByFiltersRequest.this.rentTypes.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumRentType $item : FindPropertiesByFiltersRequest.this.rentTypes.value) {
                // A null element becomes a null string entry instead of calling rawValue() on it,
                // so a two-element list whose second entry is null is sent with two entries, the
                // second null.
                listItemWriter.writeString($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        // From here to maxBuildingSize the values are primitives and are written every time, with
        // no defined check; an unset bound therefore goes out as 0 or 0.0 rather than being left
        // out.
        writer.writeDouble("minPrice", FindPropertiesByFiltersRequest.this.minPrice);
        writer.writeDouble("maxPrice", FindPropertiesByFiltersRequest.this.maxPrice);
        writer.writeInt("minBedrooms", FindPropertiesByFiltersRequest.this.minBedrooms);
        writer.writeInt("maxBedrooms", FindPropertiesByFiltersRequest.this.maxBedrooms);
        writer.writeInt("minBathrooms", FindPropertiesByFiltersRequest.this.minBathrooms);
        writer.writeInt("maxBathrooms", FindPropertiesByFiltersRequest.this.maxBathrooms);
        writer.writeInt("minLandSize", FindPropertiesByFiltersRequest.this.minLandSize);
        writer.writeInt("maxLandSize", FindPropertiesByFiltersRequest.this.maxLandSize);
        writer.writeInt("minBuildingSize", FindPropertiesByFiltersRequest.this.minBuildingSize);
        writer.writeInt("maxBuildingSize", FindPropertiesByFiltersRequest.this.maxBuildingSize);
        // Required enum written without a null guard; this works only because build() has already
        // rejected a null propertySort.
        writer.writeString("propertySort", FindPropertiesByFiltersRequest.this.propertySort.rawValue());
        // String list: elements are written as they are, with no rawValue() step since they are
        // plain strings.
        if (FindPropertiesByFiltersRequest.this.locations.defined) {
          writer.writeList("locations", FindPropertiesByFiltersRequest.this.locations.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : FindPropertiesByFiltersRequest.this.locations.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        // Written unconditionally, so every marshalled request carries a query key; build() is
        // what keeps the value non-null.
        writer.writeString("query", FindPropertiesByFiltersRequest.this.query);
        writer.writeBoolean("transactedIncluded", FindPropertiesByFiltersRequest.this.transactedIncluded);
        // Same pattern as propertySort: required, checked by build(), converted with rawValue()
        // and written every time.
        writer.writeString("subChannel", FindPropertiesByFiltersRequest.this.subChannel.rawValue());
        // Optional nested object: omitted when absent; when defined, a null value is written as an
        // explicit null object.
        if (FindPropertiesByFiltersRequest.this.paginationRequest.defined) {
          // A non-null value contributes its own marshaller, so the nested fields are written by
          // PaginationRequest, not by this method.
          writer.writeObject("paginationRequest", FindPropertiesByFiltersRequest.this.paginationRequest.value != null ? FindPropertiesByFiltersRequest.this.paginationRequest.value.marshaller() : null);
        }
        if (FindPropertiesByFiltersRequest.this.agents.defined) {
          // Written only when defined; the string goes to writeString exactly as stored, null
          // included.
          writer.writeString("agents", FindPropertiesByFiltersRequest.this.agents.value);
        }
        if (FindPropertiesByFiltersRequest.this.latitude.defined) {
          // Boxed Double passed straight to writeDouble; a defined null is handed to the writer as
          // null.
          writer.writeDouble("latitude", FindPropertiesByFiltersRequest.this.latitude.value);
        }
        if (FindPropertiesByFiltersRequest.this.longitude.defined) {
          writer.writeDouble("longitude", FindPropertiesByFiltersRequest.this.longitude.value);
        }
        if (FindPropertiesByFiltersRequest.this.nearbyTo.defined) {
          // Single optional enum: null-guarded before rawValue(), so a defined null is sent as a
          // null string instead of throwing.
          writer.writeString("nearbyTo", FindPropertiesByFiltersRequest.this.nearbyTo.value != null ? FindPropertiesByFiltersRequest.this.nearbyTo.value.rawValue() : null);
        }
        if (FindPropertiesByFiltersRequest.this.isCombineSearch.defined) {
          // Optional flags from here on are boxed Booleans written only when defined; an explicit
          // null goes to writeBoolean unchanged.
          writer.writeBoolean("isCombineSearch", FindPropertiesByFiltersRequest.this.isCombineSearch.value);
        }
        if (FindPropertiesByFiltersRequest.this.isVerified.defined) {
          writer.writeBoolean("isVerified", FindPropertiesByFiltersRequest.this.isVerified.value);
        }
        // Same omit-or-null decision as the other lists, but the elements are objects rather than
        // scalars.
        if (FindPropertiesByFiltersRequest.this.priceRecommendation.defined) {
          writer.writeList("priceRecommendation", FindPropertiesByFiltersRequest.this.priceRecommendation.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Each PriceRecommendationRequest becomes one nested object written by its own
              // marshaller; a null element is written as a null object rather than dereferenced.
              for (PriceRecommendationRequest $item : FindPropertiesByFiltersRequest.this.priceRecommendation.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (FindPropertiesByFiltersRequest.this.isHighlighted.defined) {
          writer.writeBoolean("isHighlighted", FindPropertiesByFiltersRequest.this.isHighlighted.value);
        }
        // queries, excludedOriginIds, prefixQuery, buildingNames and tokens all follow the same
        // string-list rule as locations, each under its own key.
        if (FindPropertiesByFiltersRequest.this.queries.defined) {
          writer.writeList("queries", FindPropertiesByFiltersRequest.this.queries.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : FindPropertiesByFiltersRequest.this.queries.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (FindPropertiesByFiltersRequest.this.excludedOriginIds.defined) {
          writer.writeList("excludedOriginIds", FindPropertiesByFiltersRequest.this.excludedOriginIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : FindPropertiesByFiltersRequest.this.excludedOriginIds.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (FindPropertiesByFiltersRequest.this.furnish.defined) {
          writer.writeList("furnish", FindPropertiesByFiltersRequest.this.furnish.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // FurnishType elements go through rawValue() with the same null-element guard as the
              // Enum-prefixed types.
              for (FurnishType $item : FindPropertiesByFiltersRequest.this.furnish.value) {
                listItemWriter.writeString($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        if (FindPropertiesByFiltersRequest.this.facilities.defined) {
          writer.writeList("facilities", FindPropertiesByFiltersRequest.this.facilities.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumFacilities $item : FindPropertiesByFiltersRequest.this.facilities.value) {
                listItemWriter.writeString($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        if (FindPropertiesByFiltersRequest.this.facing.defined) {
          writer.writeList("facing", FindPropertiesByFiltersRequest.this.facing.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumFacing $item : FindPropertiesByFiltersRequest.this.facing.value) {
                listItemWriter.writeString($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        if (FindPropertiesByFiltersRequest.this.isLgp.defined) {
          writer.writeBoolean("isLgp", FindPropertiesByFiltersRequest.this.isLgp.value);
        }
        if (FindPropertiesByFiltersRequest.this.isPasti.defined) {
          writer.writeBoolean("isPasti", FindPropertiesByFiltersRequest.this.isPasti.value);
        }
        // Uses the identical loop to facilities above; only the source field and the key differ,
        // so a list passed to the wrong setter goes out under the wrong key without any error.
        if (FindPropertiesByFiltersRequest.this.inHouseFacilities.defined) {
          writer.writeList("inHouseFacilities", FindPropertiesByFiltersRequest.this.inHouseFacilities.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumFacilities $item : FindPropertiesByFiltersRequest.this.inHouseFacilities.value) {
                listItemWriter.writeString($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        if (FindPropertiesByFiltersRequest.this.residentialFacilities.defined) {
          writer.writeList("residentialFacilities", FindPropertiesByFiltersRequest.this.residentialFacilities.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumFacilities $item : FindPropertiesByFiltersRequest.this.residentialFacilities.value) {
                listItemWriter.writeString($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        if (FindPropertiesByFiltersRequest.this.certificate.defined) {
          writer.writeList("certificate", FindPropertiesByFiltersRequest.this.certificate.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumCertificate $item : FindPropertiesByFiltersRequest.this.certificate.value) {
                listItemWriter.writeString($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        // Optional Integer bound passed to writeInt only when defined; unlike minBedrooms it is
        // left out of the request when unset.
        if (FindPropertiesByFiltersRequest.this.minMaidBedrooms.defined) {
          writer.writeInt("minMaidBedrooms", FindPropertiesByFiltersRequest.this.minMaidBedrooms.value);
        }
        if (FindPropertiesByFiltersRequest.this.maxMaidBedrooms.defined) {
          writer.writeInt("maxMaidBedrooms", FindPropertiesByFiltersRequest.this.maxMaidBedrooms.value);
        }
        if (FindPropertiesByFiltersRequest.this.minMaidBathrooms.defined) {
          writer.writeInt("minMaidBathrooms", FindPropertiesByFiltersRequest.this.minMaidBathrooms.value);
        }
        if (FindPropertiesByFiltersRequest.this.maxMaidBathrooms.defined) {
          writer.writeInt("maxMaidBathrooms", FindPropertiesByFiltersRequest.this.maxMaidBathrooms.value);
        }
        if (FindPropertiesByFiltersRequest.this.prefixQuery.defined) {
          writer.writeList("prefixQuery", FindPropertiesByFiltersRequest.this.prefixQuery.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : FindPropertiesByFiltersRequest.this.prefixQuery.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (FindPropertiesByFiltersRequest.this.isHaveBrochure.defined) {
          writer.writeBoolean("isHaveBrochure", FindPropertiesByFiltersRequest.this.isHaveBrochure.value);
        }
        if (FindPropertiesByFiltersRequest.this.uniqueId.defined) {
          writer.writeString("uniqueId", FindPropertiesByFiltersRequest.this.uniqueId.value);
        }
        if (FindPropertiesByFiltersRequest.this.typeSeenListing.defined) {
          // Null-guarded like nearbyTo before rawValue() is called, so a defined null is written
          // as a null string.
          writer.writeString("typeSeenListing", FindPropertiesByFiltersRequest.this.typeSeenListing.value != null ? FindPropertiesByFiltersRequest.this.typeSeenListing.value.rawValue() : null);
        }
        if (FindPropertiesByFiltersRequest.this.sourceUniqueId.defined) {
          writer.writeString("sourceUniqueId", FindPropertiesByFiltersRequest.this.sourceUniqueId.value);
        }
        if (FindPropertiesByFiltersRequest.this.isPriceDrop.defined) {
          writer.writeBoolean("isPriceDrop", FindPropertiesByFiltersRequest.this.isPriceDrop.value);
        }
        if (FindPropertiesByFiltersRequest.this.isFastSelling.defined) {
          writer.writeBoolean("isFastSelling", FindPropertiesByFiltersRequest.this.isFastSelling.value);
        }
        if (FindPropertiesByFiltersRequest.this.isHavePromo.defined) {
          writer.writeBoolean("isHavePromo", FindPropertiesByFiltersRequest.this.isHavePromo.value);
        }
        if (FindPropertiesByFiltersRequest.this.isPricePerMeter.defined) {
          writer.writeBoolean("isPricePerMeter", FindPropertiesByFiltersRequest.this.isPricePerMeter.value);
        }
        // Enum list; an empty list is still written, as an empty list, because only the defined
        // flag decides whether the key appears.
        if (FindPropertiesByFiltersRequest.this.status.defined) {
          writer.writeList("status", FindPropertiesByFiltersRequest.this.status.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumStatusProperty $item : FindPropertiesByFiltersRequest.this.status.value) {
                listItemWriter.writeString($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        if (FindPropertiesByFiltersRequest.this.isNegotiable.defined) {
          writer.writeBoolean("isNegotiable", FindPropertiesByFiltersRequest.this.isNegotiable.value);
        }
        if (FindPropertiesByFiltersRequest.this.roadWiths.defined) {
          writer.writeList("roadWiths", FindPropertiesByFiltersRequest.this.roadWiths.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumRoadWith $item : FindPropertiesByFiltersRequest.this.roadWiths.value) {
                listItemWriter.writeString($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        if (FindPropertiesByFiltersRequest.this.propertyLocations.defined) {
          writer.writeList("propertyLocations", FindPropertiesByFiltersRequest.this.propertyLocations.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumPropertyLocation $item : FindPropertiesByFiltersRequest.this.propertyLocations.value) {
                listItemWriter.writeString($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        if (FindPropertiesByFiltersRequest.this.propertyStyleConcepts.defined) {
          writer.writeList("propertyStyleConcepts", FindPropertiesByFiltersRequest.this.propertyStyleConcepts.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumPropertyStyleConcept $item : FindPropertiesByFiltersRequest.this.propertyStyleConcepts.value) {
                listItemWriter.writeString($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        if (FindPropertiesByFiltersRequest.this.minFloors.defined) {
          writer.writeInt("minFloors", FindPropertiesByFiltersRequest.this.minFloors.value);
        }
        if (FindPropertiesByFiltersRequest.this.maxFloors.defined) {
          writer.writeInt("maxFloors", FindPropertiesByFiltersRequest.this.maxFloors.value);
        }
        if (FindPropertiesByFiltersRequest.this.buildingNames.defined) {
          writer.writeList("buildingNames", FindPropertiesByFiltersRequest.this.buildingNames.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : FindPropertiesByFiltersRequest.this.buildingNames.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (FindPropertiesByFiltersRequest.this.hasBreakfast.defined) {
          writer.writeBoolean("hasBreakfast", FindPropertiesByFiltersRequest.this.hasBreakfast.value);
        }
        if (FindPropertiesByFiltersRequest.this.minRoomSize.defined) {
          writer.writeInt("minRoomSize", FindPropertiesByFiltersRequest.this.minRoomSize.value);
        }
        if (FindPropertiesByFiltersRequest.this.maxRoomSize.defined) {
          writer.writeInt("maxRoomSize", FindPropertiesByFiltersRequest.this.maxRoomSize.value);
        }
        // The eight enum lists from roomTypes to regulationsQuery all use the enum-list pattern;
        // each is independent and may be omitted, nulled or filled on its own.
        if (FindPropertiesByFiltersRequest.this.roomTypes.defined) {
          writer.writeList("roomTypes", FindPropertiesByFiltersRequest.this.roomTypes.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumRoomType $item : FindPropertiesByFiltersRequest.this.roomTypes.value) {
                listItemWriter.writeString($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        if (FindPropertiesByFiltersRequest.this.bedTypes.defined) {
          writer.writeList("bedTypes", FindPropertiesByFiltersRequest.this.bedTypes.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumBedType $item : FindPropertiesByFiltersRequest.this.bedTypes.value) {
                listItemWriter.writeString($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        if (FindPropertiesByFiltersRequest.this.bathroomTypes.defined) {
          writer.writeList("bathroomTypes", FindPropertiesByFiltersRequest.this.bathroomTypes.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumBathroomType $item : FindPropertiesByFiltersRequest.this.bathroomTypes.value) {
                listItemWriter.writeString($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        if (FindPropertiesByFiltersRequest.this.occupancyTypes.defined) {
          writer.writeList("occupancyTypes", FindPropertiesByFiltersRequest.this.occupancyTypes.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumOccupancyType $item : FindPropertiesByFiltersRequest.this.occupancyTypes.value) {
                listItemWriter.writeString($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        if (FindPropertiesByFiltersRequest.this.roomAllocations.defined) {
          writer.writeList("roomAllocations", FindPropertiesByFiltersRequest.this.roomAllocations.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumRoomAllocation $item : FindPropertiesByFiltersRequest.this.roomAllocations.value) {
                listItemWriter.writeString($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        if (FindPropertiesByFiltersRequest.this.sceneries.defined) {
          writer.writeList("sceneries", FindPropertiesByFiltersRequest.this.sceneries.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumSceneries $item : FindPropertiesByFiltersRequest.this.sceneries.value) {
                listItemWriter.writeString($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        if (FindPropertiesByFiltersRequest.this.feeIncludesQuery.defined) {
          writer.writeList("feeIncludesQuery", FindPropertiesByFiltersRequest.this.feeIncludesQuery.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumFeeIncludes $item : FindPropertiesByFiltersRequest.this.feeIncludesQuery.value) {
                listItemWriter.writeString($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        if (FindPropertiesByFiltersRequest.this.regulationsQuery.defined) {
          writer.writeList("regulationsQuery", FindPropertiesByFiltersRequest.this.regulationsQuery.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumRegulations $item : FindPropertiesByFiltersRequest.this.regulationsQuery.value) {
                listItemWriter.writeString($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        if (FindPropertiesByFiltersRequest.this.isOfficialPartner.defined) {
          writer.writeBoolean("isOfficialPartner", FindPropertiesByFiltersRequest.this.isOfficialPartner.value);
        }
        if (FindPropertiesByFiltersRequest.this.tokens.defined) {
          writer.writeList("tokens", FindPropertiesByFiltersRequest.this.tokens.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : FindPropertiesByFiltersRequest.this.tokens.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        // The price-drop percentage bounds are optional Doubles written with writeDouble; no range
        // check or scaling happens here.
        if (FindPropertiesByFiltersRequest.this.minPriceDropPercentage.defined) {
          writer.writeDouble("minPriceDropPercentage", FindPropertiesByFiltersRequest.this.minPriceDropPercentage.value);
        }
        if (FindPropertiesByFiltersRequest.this.maxPriceDropPercentage.defined) {
          writer.writeDouble("maxPriceDropPercentage", FindPropertiesByFiltersRequest.this.maxPriceDropPercentage.value);
        }
        if (FindPropertiesByFiltersRequest.this.minPriceDropUpdated.defined) {
          writer.writeInt("minPriceDropUpdated", FindPropertiesByFiltersRequest.this.minPriceDropUpdated.value);
        }
        if (FindPropertiesByFiltersRequest.this.maxPriceDropUpdated.defined) {
          writer.writeInt("maxPriceDropUpdated", FindPropertiesByFiltersRequest.this.maxPriceDropUpdated.value);
        }
        // Last key written; adding a field means adding its write here as well as in the
        // constructor, accessors, hashCode(), equals() and the Builder, or the new value will be
        // dropped from one of them.
        if (FindPropertiesByFiltersRequest.this.isCobroke.defined) {
          writer.writeBoolean("isCobroke", FindPropertiesByFiltersRequest.this.isCobroke.value);
        }
      }
    };
  }

  /**
   * Computes the hash once and returns the cached value after that. Every field that equals()
   * compares also takes part here, in the same order, including the primitive bounds and the
   * required references.
   */
  @Override
  public int hashCode() {
    // Normally only the first call does the work; two threads that both get here compute the same
    // value from the same final fields and each stores that same value.
    if (!$hashCodeMemoized) {
      // Starts at 1 and, for each field, multiplies by 1000003 then XORs in the field's hash, so
      // position matters: swapping the values of two fields of the same type changes the result.
      int h = 1;
      // int multiplication wraps on overflow without error. Worked example: after the portalIds
      // step h is 1000003 XOR its hash; if that hash were 0, the next multiply gives 1000003 *
      // 1000003 = 1000006000009, which wraps to -721379959.
      h *= 1000003;
      // Each Input field contributes its wrapper's hashCode() directly; on instances built by the
      // Builder no wrapper is null, since fields start absent and the Input setters reject null
      // wrappers.
      h ^= portalIds.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= propertyTypes.hashCode();
      h *= 1000003;
      h ^= priceTypes.hashCode();
      h *= 1000003;
      h ^= rentTypes.hashCode();
      h *= 1000003;
      // Hashes the double through Double.hashCode(), which folds its 64 bits into 32. Example: 0.0
      // hashes to 0 and -0.0 to -2147483648, matching equals(), which also treats them as
      // different.
      h ^= Double.valueOf(minPrice).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(maxPrice).hashCode();
      h *= 1000003;
      // int fields are XORed in directly without further mixing, so minBedrooms 3 contributes
      // exactly 3 at this step.
      h ^= minBedrooms;
      h *= 1000003;
      h ^= maxBedrooms;
      h *= 1000003;
      h ^= minBathrooms;
      h *= 1000003;
      h ^= maxBathrooms;
      h *= 1000003;
      h ^= minLandSize;
      h *= 1000003;
      h ^= maxLandSize;
      h *= 1000003;
      h ^= minBuildingSize;
      h *= 1000003;
      h ^= maxBuildingSize;
      h *= 1000003;
      // Called without a null check; relies on build() having rejected a null propertySort, as do
      // the query and subChannel steps below.
      h ^= propertySort.hashCode();
      h *= 1000003;
      h ^= locations.hashCode();
      h *= 1000003;
      // query.hashCode() would throw on null; build() rules that out for built instances.
      h ^= query.hashCode();
      h *= 1000003;
      // Boolean.hashCode() gives 1231 for true and 1237 for false, so the flag always changes h.
      h ^= Boolean.valueOf(transactedIncluded).hashCode();
      h *= 1000003;
      h ^= subChannel.hashCode();
      h *= 1000003;
      h ^= paginationRequest.hashCode();
      h *= 1000003;
      h ^= agents.hashCode();
      h *= 1000003;
      h ^= latitude.hashCode();
      h *= 1000003;
      h ^= longitude.hashCode();
      h *= 1000003;
      h ^= nearbyTo.hashCode();
      h *= 1000003;
      h ^= isCombineSearch.hashCode();
      h *= 1000003;
      h ^= isVerified.hashCode();
      h *= 1000003;
      h ^= priceRecommendation.hashCode();
      h *= 1000003;
      h ^= isHighlighted.hashCode();
      h *= 1000003;
      h ^= queries.hashCode();
      h *= 1000003;
      h ^= excludedOriginIds.hashCode();
      h *= 1000003;
      h ^= furnish.hashCode();
      h *= 1000003;
      h ^= facilities.hashCode();
      h *= 1000003;
      h ^= facing.hashCode();
      h *= 1000003;
      h ^= isLgp.hashCode();
      h *= 1000003;
      h ^= isPasti.hashCode();
      h *= 1000003;
      h ^= inHouseFacilities.hashCode();
      h *= 1000003;
      h ^= residentialFacilities.hashCode();
      h *= 1000003;
      h ^= certificate.hashCode();
      h *= 1000003;
      h ^= minMaidBedrooms.hashCode();
      h *= 1000003;
      h ^= maxMaidBedrooms.hashCode();
      h *= 1000003;
      h ^= minMaidBathrooms.hashCode();
      h *= 1000003;
      h ^= maxMaidBathrooms.hashCode();
      h *= 1000003;
      h ^= prefixQuery.hashCode();
      h *= 1000003;
      h ^= isHaveBrochure.hashCode();
      h *= 1000003;
      h ^= uniqueId.hashCode();
      h *= 1000003;
      h ^= typeSeenListing.hashCode();
      h *= 1000003;
      h ^= sourceUniqueId.hashCode();
      h *= 1000003;
      h ^= isPriceDrop.hashCode();
      h *= 1000003;
      h ^= isFastSelling.hashCode();
      h *= 1000003;
      h ^= isHavePromo.hashCode();
      h *= 1000003;
      h ^= isPricePerMeter.hashCode();
      h *= 1000003;
      h ^= status.hashCode();
      h *= 1000003;
      h ^= isNegotiable.hashCode();
      h *= 1000003;
      h ^= roadWiths.hashCode();
      h *= 1000003;
      h ^= propertyLocations.hashCode();
      h *= 1000003;
      h ^= propertyStyleConcepts.hashCode();
      h *= 1000003;
      h ^= minFloors.hashCode();
      h *= 1000003;
      h ^= maxFloors.hashCode();
      h *= 1000003;
      h ^= buildingNames.hashCode();
      h *= 1000003;
      h ^= hasBreakfast.hashCode();
      h *= 1000003;
      h ^= minRoomSize.hashCode();
      h *= 1000003;
      h ^= maxRoomSize.hashCode();
      h *= 1000003;
      h ^= roomTypes.hashCode();
      h *= 1000003;
      h ^= bedTypes.hashCode();
      h *= 1000003;
      h ^= bathroomTypes.hashCode();
      h *= 1000003;
      h ^= occupancyTypes.hashCode();
      h *= 1000003;
      h ^= roomAllocations.hashCode();
      h *= 1000003;
      h ^= sceneries.hashCode();
      h *= 1000003;
      h ^= feeIncludesQuery.hashCode();
      h *= 1000003;
      h ^= regulationsQuery.hashCode();
      h *= 1000003;
      h ^= isOfficialPartner.hashCode();
      h *= 1000003;
      h ^= tokens.hashCode();
      h *= 1000003;
      h ^= minPriceDropPercentage.hashCode();
      h *= 1000003;
      h ^= maxPriceDropPercentage.hashCode();
      h *= 1000003;
      h ^= minPriceDropUpdated.hashCode();
      h *= 1000003;
      h ^= maxPriceDropUpdated.hashCode();
      h *= 1000003;
      // Last field; no multiply follows its XOR, and the result goes straight into the cache.
      h ^= isCobroke.hashCode();
      // $hashCode is stored before the flag; because both are volatile, a thread that reads
      // $hashCodeMemoized as true also sees this value, never a stale 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    // Returns the cached value; after the first call no field is read again.
    return $hashCode;
  }

  /**
   * Compares every field, in the same order as hashCode(); the first mismatch ends the chain.
   * Because the class is final, instanceof here matches exactly this class, which keeps equals()
   * symmetric.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut that skips comparing all the fields when an object is compared with
    // itself.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to return false.
    if (o instanceof FindPropertiesByFiltersRequest) {
      FindPropertiesByFiltersRequest that = (FindPropertiesByFiltersRequest) o;
      // Input fields compare through Input.equals(); doubles compare by their bit patterns, so two
      // NaN prices are equal while 0.0 and -0.0 are not, the same distinction hashCode() makes;
      // ints and the boolean compare with ==.
      return this.portalIds.equals(that.portalIds)
       && this.title.equals(that.title)
       && this.propertyTypes.equals(that.propertyTypes)
       && this.priceTypes.equals(that.priceTypes)
       && this.rentTypes.equals(that.rentTypes)
       && Double.doubleToLongBits(this.minPrice) == Double.doubleToLongBits(that.minPrice)
       && Double.doubleToLongBits(this.maxPrice) == Double.doubleToLongBits(that.maxPrice)
       && this.minBedrooms == that.minBedrooms
       && this.maxBedrooms == that.maxBedrooms
       && this.minBathrooms == that.minBathrooms
       && this.maxBathrooms == that.maxBathrooms
       && this.minLandSize == that.minLandSize
       && this.maxLandSize == that.maxLandSize
       && this.minBuildingSize == that.minBuildingSize
       && this.maxBuildingSize == that.maxBuildingSize
       && this.propertySort.equals(that.propertySort)
       && this.locations.equals(that.locations)
       && this.query.equals(that.query)
       && this.transactedIncluded == that.transactedIncluded
       && this.subChannel.equals(that.subChannel)
       && this.paginationRequest.equals(that.paginationRequest)
       && this.agents.equals(that.agents)
       && this.latitude.equals(that.latitude)
       && this.longitude.equals(that.longitude)
       && this.nearbyTo.equals(that.nearbyTo)
       && this.isCombineSearch.equals(that.isCombineSearch)
       && this.isVerified.equals(that.isVerified)
       && this.priceRecommendation.equals(that.priceRecommendation)
       && this.isHighlighted.equals(that.isHighlighted)
       && this.queries.equals(that.queries)
       && this.excludedOriginIds.equals(that.excludedOriginIds)
       && this.furnish.equals(that.furnish)
       && this.facilities.equals(that.facilities)
       && this.facing.equals(that.facing)
       && this.isLgp.equals(that.isLgp)
       && this.isPasti.equals(that.isPasti)
       && this.inHouseFacilities.equals(that.inHouseFacilities)
       && this.residentialFacilities.equals(that.residentialFacilities)
       && this.certificate.equals(that.certificate)
       && this.minMaidBedrooms.equals(that.minMaidBedrooms)
       && this.maxMaidBedrooms.equals(that.maxMaidBedrooms)
       && this.minMaidBathrooms.equals(that.minMaidBathrooms)
       && this.maxMaidBathrooms.equals(that.maxMaidBathrooms)
       && this.prefixQuery.equals(that.prefixQuery)
       && this.isHaveBrochure.equals(that.isHaveBrochure)
       && this.uniqueId.equals(that.uniqueId)
       && this.typeSeenListing.equals(that.typeSeenListing)
       && this.sourceUniqueId.equals(that.sourceUniqueId)
       && this.isPriceDrop.equals(that.isPriceDrop)
       && this.isFastSelling.equals(that.isFastSelling)
       && this.isHavePromo.equals(that.isHavePromo)
       && this.isPricePerMeter.equals(that.isPricePerMeter)
       && this.status.equals(that.status)
       && this.isNegotiable.equals(that.isNegotiable)
       && this.roadWiths.equals(that.roadWiths)
       && this.propertyLocations.equals(that.propertyLocations)
       && this.propertyStyleConcepts.equals(that.propertyStyleConcepts)
       && this.minFloors.equals(that.minFloors)
       && this.maxFloors.equals(that.maxFloors)
       && this.buildingNames.equals(that.buildingNames)
       && this.hasBreakfast.equals(that.hasBreakfast)
       && this.minRoomSize.equals(that.minRoomSize)
       && this.maxRoomSize.equals(that.maxRoomSize)
       && this.roomTypes.equals(that.roomTypes)
       && this.bedTypes.equals(that.bedTypes)
       && this.bathroomTypes.equals(that.bathroomTypes)
       && this.occupancyTypes.equals(that.occupancyTypes)
       && this.roomAllocations.equals(that.roomAllocations)
       && this.sceneries.equals(that.sceneries)
       && this.feeIncludesQuery.equals(that.feeIncludesQuery)
       && this.regulationsQuery.equals(that.regulationsQuery)
       && this.isOfficialPartner.equals(that.isOfficialPartner)
       && this.tokens.equals(that.tokens)
       && this.minPriceDropPercentage.equals(that.minPriceDropPercentage)
       && this.maxPriceDropPercentage.equals(that.maxPriceDropPercentage)
       && this.minPriceDropUpdated.equals(that.minPriceDropUpdated)
       && this.maxPriceDropUpdated.equals(that.maxPriceDropUpdated)
       && this.isCobroke.equals(that.isCobroke);
    }
    // Reached for null and for any object that is not a FindPropertiesByFiltersRequest.
    return false;
  }

  /**
   * Mutable, unsynchronized accumulator for the request's values; each setter replaces one field
   * and returns this for chaining, and the last call for a given field wins.
   */
  public static final class Builder {
    /**
     * Input fields start absent, so any filter the caller never touches is left out of the
     * marshalled variables.
     */
    private Input<List<Integer>> portalIds = Input.absent();

    private Input<String> title = Input.absent();

    private Input<List<Integer>> propertyTypes = Input.absent();

    private Input<List<Integer>> priceTypes = Input.absent();

    private Input<List<EnumRentType>> rentTypes = Input.absent();

    /**
     * Primitive fields start at Java's defaults (0.0, 0 or false) and are passed to the request as
     * those values if never set.
     */
    private double minPrice;

    private double maxPrice;

    private int minBedrooms;

    private int maxBedrooms;

    private int minBathrooms;

    private int maxBathrooms;

    private int minLandSize;

    private int maxLandSize;

    private int minBuildingSize;

    private int maxBuildingSize;

    /**
     * Required references start null; build() refuses to proceed until propertySort, query and
     * subChannel are all set.
     */
    private PropertySearchSort propertySort;

    private Input<List<String>> locations = Input.absent();

    private String query;

    private boolean transactedIncluded;

    private EnumSubChannel subChannel;

    private Input<PaginationRequest> paginationRequest = Input.absent();

    private Input<String> agents = Input.absent();

    private Input<Double> latitude = Input.absent();

    private Input<Double> longitude = Input.absent();

    private Input<EnumNearbyTo> nearbyTo = Input.absent();

    private Input<Boolean> isCombineSearch = Input.absent();

    private Input<Boolean> isVerified = Input.absent();

    private Input<List<PriceRecommendationRequest>> priceRecommendation = Input.absent();

    private Input<Boolean> isHighlighted = Input.absent();

    private Input<List<String>> queries = Input.absent();

    private Input<List<String>> excludedOriginIds = Input.absent();

    private Input<List<FurnishType>> furnish = Input.absent();

    private Input<List<EnumFacilities>> facilities = Input.absent();

    private Input<List<EnumFacing>> facing = Input.absent();

    private Input<Boolean> isLgp = Input.absent();

    private Input<Boolean> isPasti = Input.absent();

    private Input<List<EnumFacilities>> inHouseFacilities = Input.absent();

    private Input<List<EnumFacilities>> residentialFacilities = Input.absent();

    private Input<List<EnumCertificate>> certificate = Input.absent();

    private Input<Integer> minMaidBedrooms = Input.absent();

    private Input<Integer> maxMaidBedrooms = Input.absent();

    private Input<Integer> minMaidBathrooms = Input.absent();

    private Input<Integer> maxMaidBathrooms = Input.absent();

    private Input<List<String>> prefixQuery = Input.absent();

    private Input<Boolean> isHaveBrochure = Input.absent();

    private Input<String> uniqueId = Input.absent();

    private Input<EnumSearchSeenType> typeSeenListing = Input.absent();

    private Input<String> sourceUniqueId = Input.absent();

    private Input<Boolean> isPriceDrop = Input.absent();

    private Input<Boolean> isFastSelling = Input.absent();

    private Input<Boolean> isHavePromo = Input.absent();

    private Input<Boolean> isPricePerMeter = Input.absent();

    private Input<List<EnumStatusProperty>> status = Input.absent();

    private Input<Boolean> isNegotiable = Input.absent();

    private Input<List<EnumRoadWith>> roadWiths = Input.absent();

    private Input<List<EnumPropertyLocation>> propertyLocations = Input.absent();

    private Input<List<EnumPropertyStyleConcept>> propertyStyleConcepts = Input.absent();

    private Input<Integer> minFloors = Input.absent();

    private Input<Integer> maxFloors = Input.absent();

    private Input<List<String>> buildingNames = Input.absent();

    private Input<Boolean> hasBreakfast = Input.absent();

    private Input<Integer> minRoomSize = Input.absent();

    private Input<Integer> maxRoomSize = Input.absent();

    private Input<List<EnumRoomType>> roomTypes = Input.absent();

    private Input<List<EnumBedType>> bedTypes = Input.absent();

    private Input<List<EnumBathroomType>> bathroomTypes = Input.absent();

    private Input<List<EnumOccupancyType>> occupancyTypes = Input.absent();

    private Input<List<EnumRoomAllocation>> roomAllocations = Input.absent();

    private Input<List<EnumSceneries>> sceneries = Input.absent();

    private Input<List<EnumFeeIncludes>> feeIncludesQuery = Input.absent();

    private Input<List<EnumRegulations>> regulationsQuery = Input.absent();

    private Input<Boolean> isOfficialPartner = Input.absent();

    private Input<List<String>> tokens = Input.absent();

    private Input<Double> minPriceDropPercentage = Input.absent();

    private Input<Double> maxPriceDropPercentage = Input.absent();

    private Input<Integer> minPriceDropUpdated = Input.absent();

    private Input<Integer> maxPriceDropUpdated = Input.absent();

    private Input<Boolean> isCobroke = Input.absent();

    /**
     * Package-private; outside code obtains a Builder through
     * FindPropertiesByFiltersRequest.builder().
     */
    Builder() {
    }

    /**
     * Wraps the value with Input.fromNullable, which marks the field defined even for null, so
     * portalIds(null) sends an explicit null rather than omitting the key; use
     * portalIdsInput(Input.absent()) to omit it again. Every value setter taking a wrapped type
     * works this way.
     */
    public Builder portalIds(List<Integer> portalIds) {
      this.portalIds = Input.fromNullable(portalIds);
      return this;
    }

    /**
     * title(null) sends an explicit null title; to omit title, leave this uncalled or pass
     * Input.absent() to titleInput.
     */
    public Builder title(String title) {
      this.title = Input.fromNullable(title);
      return this;
    }

    public Builder propertyTypes(List<Integer> propertyTypes) {
      this.propertyTypes = Input.fromNullable(propertyTypes);
      return this;
    }

    public Builder priceTypes(List<Integer> priceTypes) {
      this.priceTypes = Input.fromNullable(priceTypes);
      return this;
    }

    public Builder rentTypes(List<EnumRentType> rentTypes) {
      this.rentTypes = Input.fromNullable(rentTypes);
      return this;
    }

    /**
     * Stores the primitive directly; there is no way to unset it again, only to overwrite it,
     * since primitive fields are always sent.
     */
    public Builder minPrice(double minPrice) {
      this.minPrice = minPrice;
      return this;
    }

    /**
     * Accepts any double, including values below minPrice; no cross-field check happens here or in
     * build().
     */
    public Builder maxPrice(double maxPrice) {
      this.maxPrice = maxPrice;
      return this;
    }

    public Builder minBedrooms(int minBedrooms) {
      this.minBedrooms = minBedrooms;
      return this;
    }

    public Builder maxBedrooms(int maxBedrooms) {
      this.maxBedrooms = maxBedrooms;
      return this;
    }

    public Builder minBathrooms(int minBathrooms) {
      this.minBathrooms = minBathrooms;
      return this;
    }

    public Builder maxBathrooms(int maxBathrooms) {
      this.maxBathrooms = maxBathrooms;
      return this;
    }

    public Builder minLandSize(int minLandSize) {
      this.minLandSize = minLandSize;
      return this;
    }

    public Builder maxLandSize(int maxLandSize) {
      this.maxLandSize = maxLandSize;
      return this;
    }

    public Builder minBuildingSize(int minBuildingSize) {
      this.minBuildingSize = minBuildingSize;
      return this;
    }

    public Builder maxBuildingSize(int maxBuildingSize) {
      this.maxBuildingSize = maxBuildingSize;
      return this;
    }

    /**
     * Accepts null without complaint; the check happens only in build(), so a null set here
     * surfaces as a NullPointerException at build time.
     */
    public Builder propertySort(PropertySearchSort propertySort) {
      this.propertySort = propertySort;
      return this;
    }

    public Builder locations(List<String> locations) {
      this.locations = Input.fromNullable(locations);
      return this;
    }

    /**
     * Stored unwrapped like propertySort; the null check is deferred to build().
     */
    public Builder query(String query) {
      this.query = query;
      return this;
    }

    /**
     * Overwrites the default false; calling it with false is indistinguishable from never calling
     * it.
     */
    public Builder transactedIncluded(boolean transactedIncluded) {
      this.transactedIncluded = transactedIncluded;
      return this;
    }

    /**
     * Third required reference; like the other two, null is accepted here and rejected only by
     * build().
     */
    public Builder subChannel(EnumSubChannel subChannel) {
      this.subChannel = subChannel;
      return this;
    }

    /**
     * Wraps the nested object; its own contents are not inspected here and are marshalled later by
     * its marshaller.
     */
    public Builder paginationRequest(PaginationRequest paginationRequest) {
      this.paginationRequest = Input.fromNullable(paginationRequest);
      return this;
    }

    public Builder agents(String agents) {
      this.agents = Input.fromNullable(agents);
      return this;
    }

    /**
     * Example: latitude(null) marks latitude as defined with a null value, so the key is written
     * as null, which differs from never calling this method.
     */
    public Builder latitude(Double latitude) {
      this.latitude = Input.fromNullable(latitude);
      return this;
    }

    public Builder longitude(Double longitude) {
      this.longitude = Input.fromNullable(longitude);
      return this;
    }

    public Builder nearbyTo(EnumNearbyTo nearbyTo) {
      this.nearbyTo = Input.fromNullable(nearbyTo);
      return this;
    }

    public Builder isCombineSearch(Boolean isCombineSearch) {
      this.isCombineSearch = Input.fromNullable(isCombineSearch);
      return this;
    }

    public Builder isVerified(Boolean isVerified) {
      this.isVerified = Input.fromNullable(isVerified);
      return this;
    }

    /**
     * Wraps the whole list; individual elements are neither checked nor converted until marshal()
     * runs.
     */
    public Builder priceRecommendation(List<PriceRecommendationRequest> priceRecommendation) {
      this.priceRecommendation = Input.fromNullable(priceRecommendation);
      return this;
    }

    public Builder isHighlighted(Boolean isHighlighted) {
      this.isHighlighted = Input.fromNullable(isHighlighted);
      return this;
    }

    public Builder queries(List<String> queries) {
      this.queries = Input.fromNullable(queries);
      return this;
    }

    public Builder excludedOriginIds(List<String> excludedOriginIds) {
      this.excludedOriginIds = Input.fromNullable(excludedOriginIds);
      return this;
    }

    public Builder furnish(List<FurnishType> furnish) {
      this.furnish = Input.fromNullable(furnish);
      return this;
    }

    public Builder facilities(List<EnumFacilities> facilities) {
      this.facilities = Input.fromNullable(facilities);
      return this;
    }

    public Builder facing(List<EnumFacing> facing) {
      this.facing = Input.fromNullable(facing);
      return this;
    }

    public Builder isLgp(Boolean isLgp) {
      this.isLgp = Input.fromNullable(isLgp);
      return this;
    }

    public Builder isPasti(Boolean isPasti) {
      this.isPasti = Input.fromNullable(isPasti);
      return this;
    }

    public Builder inHouseFacilities(List<EnumFacilities> inHouseFacilities) {
      this.inHouseFacilities = Input.fromNullable(inHouseFacilities);
      return this;
    }

    public Builder residentialFacilities(List<EnumFacilities> residentialFacilities) {
      this.residentialFacilities = Input.fromNullable(residentialFacilities);
      return this;
    }

    public Builder certificate(List<EnumCertificate> certificate) {
      this.certificate = Input.fromNullable(certificate);
      return this;
    }

    public Builder minMaidBedrooms(Integer minMaidBedrooms) {
      this.minMaidBedrooms = Input.fromNullable(minMaidBedrooms);
      return this;
    }

    public Builder maxMaidBedrooms(Integer maxMaidBedrooms) {
      this.maxMaidBedrooms = Input.fromNullable(maxMaidBedrooms);
      return this;
    }

    public Builder minMaidBathrooms(Integer minMaidBathrooms) {
      this.minMaidBathrooms = Input.fromNullable(minMaidBathrooms);
      return this;
    }

    public Builder maxMaidBathrooms(Integer maxMaidBathrooms) {
      this.maxMaidBathrooms = Input.fromNullable(maxMaidBathrooms);
      return this;
    }

    public Builder prefixQuery(List<String> prefixQuery) {
      this.prefixQuery = Input.fromNullable(prefixQuery);
      return this;
    }

    public Builder isHaveBrochure(Boolean isHaveBrochure) {
      this.isHaveBrochure = Input.fromNullable(isHaveBrochure);
      return this;
    }

    public Builder uniqueId(String uniqueId) {
      this.uniqueId = Input.fromNullable(uniqueId);
      return this;
    }

    public Builder typeSeenListing(EnumSearchSeenType typeSeenListing) {
      this.typeSeenListing = Input.fromNullable(typeSeenListing);
      return this;
    }

    public Builder sourceUniqueId(String sourceUniqueId) {
      this.sourceUniqueId = Input.fromNullable(sourceUniqueId);
      return this;
    }

    public Builder isPriceDrop(Boolean isPriceDrop) {
      this.isPriceDrop = Input.fromNullable(isPriceDrop);
      return this;
    }

    public Builder isFastSelling(Boolean isFastSelling) {
      this.isFastSelling = Input.fromNullable(isFastSelling);
      return this;
    }

    public Builder isHavePromo(Boolean isHavePromo) {
      this.isHavePromo = Input.fromNullable(isHavePromo);
      return this;
    }

    public Builder isPricePerMeter(Boolean isPricePerMeter) {
      this.isPricePerMeter = Input.fromNullable(isPricePerMeter);
      return this;
    }

    public Builder status(List<EnumStatusProperty> status) {
      this.status = Input.fromNullable(status);
      return this;
    }

    public Builder isNegotiable(Boolean isNegotiable) {
      this.isNegotiable = Input.fromNullable(isNegotiable);
      return this;
    }

    public Builder roadWiths(List<EnumRoadWith> roadWiths) {
      this.roadWiths = Input.fromNullable(roadWiths);
      return this;
    }

    public Builder propertyLocations(List<EnumPropertyLocation> propertyLocations) {
      this.propertyLocations = Input.fromNullable(propertyLocations);
      return this;
    }

    public Builder propertyStyleConcepts(List<EnumPropertyStyleConcept> propertyStyleConcepts) {
      this.propertyStyleConcepts = Input.fromNullable(propertyStyleConcepts);
      return this;
    }

    public Builder minFloors(Integer minFloors) {
      this.minFloors = Input.fromNullable(minFloors);
      return this;
    }

    public Builder maxFloors(Integer maxFloors) {
      this.maxFloors = Input.fromNullable(maxFloors);
      return this;
    }

    public Builder buildingNames(List<String> buildingNames) {
      this.buildingNames = Input.fromNullable(buildingNames);
      return this;
    }

    public Builder hasBreakfast(Boolean hasBreakfast) {
      this.hasBreakfast = Input.fromNullable(hasBreakfast);
      return this;
    }

    public Builder minRoomSize(Integer minRoomSize) {
      this.minRoomSize = Input.fromNullable(minRoomSize);
      return this;
    }

    public Builder maxRoomSize(Integer maxRoomSize) {
      this.maxRoomSize = Input.fromNullable(maxRoomSize);
      return this;
    }

    public Builder roomTypes(List<EnumRoomType> roomTypes) {
      this.roomTypes = Input.fromNullable(roomTypes);
      return this;
    }

    public Builder bedTypes(List<EnumBedType> bedTypes) {
      this.bedTypes = Input.fromNullable(bedTypes);
      return this;
    }

    public Builder bathroomTypes(List<EnumBathroomType> bathroomTypes) {
      this.bathroomTypes = Input.fromNullable(bathroomTypes);
      return this;
    }

    public Builder occupancyTypes(List<EnumOccupancyType> occupancyTypes) {
      this.occupancyTypes = Input.fromNullable(occupancyTypes);
      return this;
    }

    public Builder roomAllocations(List<EnumRoomAllocation> roomAllocations) {
      this.roomAllocations = Input.fromNullable(roomAllocations);
      return this;
    }

    public Builder sceneries(List<EnumSceneries> sceneries) {
      this.sceneries = Input.fromNullable(sceneries);
      return this;
    }

    public Builder feeIncludesQuery(List<EnumFeeIncludes> feeIncludesQuery) {
      this.feeIncludesQuery = Input.fromNullable(feeIncludesQuery);
      return this;
    }

    public Builder regulationsQuery(List<EnumRegulations> regulationsQuery) {
      this.regulationsQuery = Input.fromNullable(regulationsQuery);
      return this;
    }

    public Builder isOfficialPartner(Boolean isOfficialPartner) {
      this.isOfficialPartner = Input.fromNullable(isOfficialPartner);
      return this;
    }

    public Builder tokens(List<String> tokens) {
      this.tokens = Input.fromNullable(tokens);
      return this;
    }

    /**
     * Boxed so that null is allowed; passing null sends an explicit null percentage instead of
     * leaving the key out.
     */
    public Builder minPriceDropPercentage(Double minPriceDropPercentage) {
      this.minPriceDropPercentage = Input.fromNullable(minPriceDropPercentage);
      return this;
    }

    public Builder maxPriceDropPercentage(Double maxPriceDropPercentage) {
      this.maxPriceDropPercentage = Input.fromNullable(maxPriceDropPercentage);
      return this;
    }

    public Builder minPriceDropUpdated(Integer minPriceDropUpdated) {
      this.minPriceDropUpdated = Input.fromNullable(minPriceDropUpdated);
      return this;
    }

    public Builder maxPriceDropUpdated(Integer maxPriceDropUpdated) {
      this.maxPriceDropUpdated = Input.fromNullable(maxPriceDropUpdated);
      return this;
    }

    /**
     * Last value setter; the corresponding isCobrokeInput below can replace whatever this stores.
     */
    public Builder isCobroke(Boolean isCobroke) {
      this.isCobroke = Input.fromNullable(isCobroke);
      return this;
    }

    /**
     * Takes an Input wrapper as given, which is the only way to reset a field to absent after a
     * value setter: portalIds(list) followed by portalIdsInput(Input.absent()) leaves portalIds
     * out of the request. A null wrapper, as opposed to a wrapper holding null, is rejected by
     * Utils.checkNotNull with a NullPointerException carrying the message shown.
     */
    public Builder portalIdsInput(Input<List<Integer>> portalIds) {
      this.portalIds = Utils.checkNotNull(portalIds, "portalIds == null");
      return this;
    }

    /**
     * Same contract as portalIdsInput: any non-null Input is stored unchanged, whether absent,
     * defined with null, or defined with a value.
     */
    public Builder titleInput(Input<String> title) {
      this.title = Utils.checkNotNull(title, "title == null");
      return this;
    }

    public Builder propertyTypesInput(Input<List<Integer>> propertyTypes) {
      this.propertyTypes = Utils.checkNotNull(propertyTypes, "propertyTypes == null");
      return this;
    }

    public Builder priceTypesInput(Input<List<Integer>> priceTypes) {
      this.priceTypes = Utils.checkNotNull(priceTypes, "priceTypes == null");
      return this;
    }

    public Builder rentTypesInput(Input<List<EnumRentType>> rentTypes) {
      this.rentTypes = Utils.checkNotNull(rentTypes, "rentTypes == null");
      return this;
    }

    /**
     * Lets a caller forward an Input it already holds, keeping its defined flag, instead of
     * unwrapping and rewrapping through locations().
     */
    public Builder locationsInput(Input<List<String>> locations) {
      this.locations = Utils.checkNotNull(locations, "locations == null");
      return this;
    }

    /**
     * Same wrapper contract for the nested pagination object; the wrapped object itself is not
     * examined.
     */
    public Builder paginationRequestInput(Input<PaginationRequest> paginationRequest) {
      this.paginationRequest = Utils.checkNotNull(paginationRequest, "paginationRequest == null");
      return this;
    }

    public Builder agentsInput(Input<String> agents) {
      this.agents = Utils.checkNotNull(agents, "agents == null");
      return this;
    }

    public Builder latitudeInput(Input<Double> latitude) {
      this.latitude = Utils.checkNotNull(latitude, "latitude == null");
      return this;
    }

    public Builder longitudeInput(Input<Double> longitude) {
      this.longitude = Utils.checkNotNull(longitude, "longitude == null");
      return this;
    }

    public Builder nearbyToInput(Input<EnumNearbyTo> nearbyTo) {
      this.nearbyTo = Utils.checkNotNull(nearbyTo, "nearbyTo == null");
      return this;
    }

    public Builder isCombineSearchInput(Input<Boolean> isCombineSearch) {
      this.isCombineSearch = Utils.checkNotNull(isCombineSearch, "isCombineSearch == null");
      return this;
    }

    public Builder isVerifiedInput(Input<Boolean> isVerified) {
      this.isVerified = Utils.checkNotNull(isVerified, "isVerified == null");
      return this;
    }

    /**
     * Same wrapper contract; the nested request objects in the list are not examined here.
     */
    public Builder priceRecommendationInput(
        Input<List<PriceRecommendationRequest>> priceRecommendation) {
      this.priceRecommendation = Utils.checkNotNull(priceRecommendation, "priceRecommendation == null");
      return this;
    }

    public Builder isHighlightedInput(Input<Boolean> isHighlighted) {
      this.isHighlighted = Utils.checkNotNull(isHighlighted, "isHighlighted == null");
      return this;
    }

    public Builder queriesInput(Input<List<String>> queries) {
      this.queries = Utils.checkNotNull(queries, "queries == null");
      return this;
    }

    public Builder excludedOriginIdsInput(Input<List<String>> excludedOriginIds) {
      this.excludedOriginIds = Utils.checkNotNull(excludedOriginIds, "excludedOriginIds == null");
      return this;
    }

    public Builder furnishInput(Input<List<FurnishType>> furnish) {
      this.furnish = Utils.checkNotNull(furnish, "furnish == null");
      return this;
    }

    public Builder facilitiesInput(Input<List<EnumFacilities>> facilities) {
      this.facilities = Utils.checkNotNull(facilities, "facilities == null");
      return this;
    }

    public Builder facingInput(Input<List<EnumFacing>> facing) {
      this.facing = Utils.checkNotNull(facing, "facing == null");
      return this;
    }

    public Builder isLgpInput(Input<Boolean> isLgp) {
      this.isLgp = Utils.checkNotNull(isLgp, "isLgp == null");
      return this;
    }

    public Builder isPastiInput(Input<Boolean> isPasti) {
      this.isPasti = Utils.checkNotNull(isPasti, "isPasti == null");
      return this;
    }

    public Builder inHouseFacilitiesInput(Input<List<EnumFacilities>> inHouseFacilities) {
      this.inHouseFacilities = Utils.checkNotNull(inHouseFacilities, "inHouseFacilities == null");
      return this;
    }

    public Builder residentialFacilitiesInput(
        Input<List<EnumFacilities>> residentialFacilities) {
      this.residentialFacilities = Utils.checkNotNull(residentialFacilities, "residentialFacilities == null");
      return this;
    }

    public Builder certificateInput(Input<List<EnumCertificate>> certificate) {
      this.certificate = Utils.checkNotNull(certificate, "certificate == null");
      return this;
    }

    public Builder minMaidBedroomsInput(Input<Integer> minMaidBedrooms) {
      this.minMaidBedrooms = Utils.checkNotNull(minMaidBedrooms, "minMaidBedrooms == null");
      return this;
    }

    public Builder maxMaidBedroomsInput(Input<Integer> maxMaidBedrooms) {
      this.maxMaidBedrooms = Utils.checkNotNull(maxMaidBedrooms, "maxMaidBedrooms == null");
      return this;
    }

    public Builder minMaidBathroomsInput(Input<Integer> minMaidBathrooms) {
      this.minMaidBathrooms = Utils.checkNotNull(minMaidBathrooms, "minMaidBathrooms == null");
      return this;
    }

    public Builder maxMaidBathroomsInput(Input<Integer> maxMaidBathrooms) {
      this.maxMaidBathrooms = Utils.checkNotNull(maxMaidBathrooms, "maxMaidBathrooms == null");
      return this;
    }

    public Builder prefixQueryInput(Input<List<String>> prefixQuery) {
      this.prefixQuery = Utils.checkNotNull(prefixQuery, "prefixQuery == null");
      return this;
    }

    public Builder isHaveBrochureInput(Input<Boolean> isHaveBrochure) {
      this.isHaveBrochure = Utils.checkNotNull(isHaveBrochure, "isHaveBrochure == null");
      return this;
    }

    public Builder uniqueIdInput(Input<String> uniqueId) {
      this.uniqueId = Utils.checkNotNull(uniqueId, "uniqueId == null");
      return this;
    }

    public Builder typeSeenListingInput(Input<EnumSearchSeenType> typeSeenListing) {
      this.typeSeenListing = Utils.checkNotNull(typeSeenListing, "typeSeenListing == null");
      return this;
    }

    public Builder sourceUniqueIdInput(Input<String> sourceUniqueId) {
      this.sourceUniqueId = Utils.checkNotNull(sourceUniqueId, "sourceUniqueId == null");
      return this;
    }

    public Builder isPriceDropInput(Input<Boolean> isPriceDrop) {
      this.isPriceDrop = Utils.checkNotNull(isPriceDrop, "isPriceDrop == null");
      return this;
    }

    public Builder isFastSellingInput(Input<Boolean> isFastSelling) {
      this.isFastSelling = Utils.checkNotNull(isFastSelling, "isFastSelling == null");
      return this;
    }

    public Builder isHavePromoInput(Input<Boolean> isHavePromo) {
      this.isHavePromo = Utils.checkNotNull(isHavePromo, "isHavePromo == null");
      return this;
    }

    public Builder isPricePerMeterInput(Input<Boolean> isPricePerMeter) {
      this.isPricePerMeter = Utils.checkNotNull(isPricePerMeter, "isPricePerMeter == null");
      return this;
    }

    public Builder statusInput(Input<List<EnumStatusProperty>> status) {
      this.status = Utils.checkNotNull(status, "status == null");
      return this;
    }

    public Builder isNegotiableInput(Input<Boolean> isNegotiable) {
      this.isNegotiable = Utils.checkNotNull(isNegotiable, "isNegotiable == null");
      return this;
    }

    public Builder roadWithsInput(Input<List<EnumRoadWith>> roadWiths) {
      this.roadWiths = Utils.checkNotNull(roadWiths, "roadWiths == null");
      return this;
    }

    public Builder propertyLocationsInput(
        Input<List<EnumPropertyLocation>> propertyLocations) {
      this.propertyLocations = Utils.checkNotNull(propertyLocations, "propertyLocations == null");
      return this;
    }

    public Builder propertyStyleConceptsInput(
        Input<List<EnumPropertyStyleConcept>> propertyStyleConcepts) {
      this.propertyStyleConcepts = Utils.checkNotNull(propertyStyleConcepts, "propertyStyleConcepts == null");
      return this;
    }

    public Builder minFloorsInput(Input<Integer> minFloors) {
      this.minFloors = Utils.checkNotNull(minFloors, "minFloors == null");
      return this;
    }

    public Builder maxFloorsInput(Input<Integer> maxFloors) {
      this.maxFloors = Utils.checkNotNull(maxFloors, "maxFloors == null");
      return this;
    }

    public Builder buildingNamesInput(Input<List<String>> buildingNames) {
      this.buildingNames = Utils.checkNotNull(buildingNames, "buildingNames == null");
      return this;
    }

    public Builder hasBreakfastInput(Input<Boolean> hasBreakfast) {
      this.hasBreakfast = Utils.checkNotNull(hasBreakfast, "hasBreakfast == null");
      return this;
    }

    public Builder minRoomSizeInput(Input<Integer> minRoomSize) {
      this.minRoomSize = Utils.checkNotNull(minRoomSize, "minRoomSize == null");
      return this;
    }

    public Builder maxRoomSizeInput(Input<Integer> maxRoomSize) {
      this.maxRoomSize = Utils.checkNotNull(maxRoomSize, "maxRoomSize == null");
      return this;
    }

    public Builder roomTypesInput(Input<List<EnumRoomType>> roomTypes) {
      this.roomTypes = Utils.checkNotNull(roomTypes, "roomTypes == null");
      return this;
    }

    public Builder bedTypesInput(Input<List<EnumBedType>> bedTypes) {
      this.bedTypes = Utils.checkNotNull(bedTypes, "bedTypes == null");
      return this;
    }

    public Builder bathroomTypesInput(Input<List<EnumBathroomType>> bathroomTypes) {
      this.bathroomTypes = Utils.checkNotNull(bathroomTypes, "bathroomTypes == null");
      return this;
    }

    public Builder occupancyTypesInput(Input<List<EnumOccupancyType>> occupancyTypes) {
      this.occupancyTypes = Utils.checkNotNull(occupancyTypes, "occupancyTypes == null");
      return this;
    }

    public Builder roomAllocationsInput(Input<List<EnumRoomAllocation>> roomAllocations) {
      this.roomAllocations = Utils.checkNotNull(roomAllocations, "roomAllocations == null");
      return this;
    }

    public Builder sceneriesInput(Input<List<EnumSceneries>> sceneries) {
      this.sceneries = Utils.checkNotNull(sceneries, "sceneries == null");
      return this;
    }

    public Builder feeIncludesQueryInput(
        Input<List<EnumFeeIncludes>> feeIncludesQuery) {
      this.feeIncludesQuery = Utils.checkNotNull(feeIncludesQuery, "feeIncludesQuery == null");
      return this;
    }

    public Builder regulationsQueryInput(
        Input<List<EnumRegulations>> regulationsQuery) {
      this.regulationsQuery = Utils.checkNotNull(regulationsQuery, "regulationsQuery == null");
      return this;
    }

    public Builder isOfficialPartnerInput(Input<Boolean> isOfficialPartner) {
      this.isOfficialPartner = Utils.checkNotNull(isOfficialPartner, "isOfficialPartner == null");
      return this;
    }

    public Builder tokensInput(Input<List<String>> tokens) {
      this.tokens = Utils.checkNotNull(tokens, "tokens == null");
      return this;
    }

    public Builder minPriceDropPercentageInput(Input<Double> minPriceDropPercentage) {
      this.minPriceDropPercentage = Utils.checkNotNull(minPriceDropPercentage, "minPriceDropPercentage == null");
      return this;
    }

    public Builder maxPriceDropPercentageInput(Input<Double> maxPriceDropPercentage) {
      this.maxPriceDropPercentage = Utils.checkNotNull(maxPriceDropPercentage, "maxPriceDropPercentage == null");
      return this;
    }

    public Builder minPriceDropUpdatedInput(Input<Integer> minPriceDropUpdated) {
      this.minPriceDropUpdated = Utils.checkNotNull(minPriceDropUpdated, "minPriceDropUpdated == null");
      return this;
    }

    public Builder maxPriceDropUpdatedInput(Input<Integer> maxPriceDropUpdated) {
      this.maxPriceDropUpdated = Utils.checkNotNull(maxPriceDropUpdated, "maxPriceDropUpdated == null");
      return this;
    }

    /**
     * Last Input setter; a null wrapper throws here immediately, unlike a null passed to a
     * required value setter, which only fails in build().
     */
    public Builder isCobrokeInput(Input<Boolean> isCobroke) {
      this.isCobroke = Utils.checkNotNull(isCobroke, "isCobroke == null");
      return this;
    }

    /**
     * Validates the three required references and then passes all current builder values to the
     * constructor. The builder is not reset, so calling build() again returns another instance
     * with the same values, sharing the same Input wrappers.
     */
    public FindPropertiesByFiltersRequest build() {
      // The checks run in this order and stop at the first failure: with propertySort set but both
      // query and subChannel null, the thrown message is "query == null".
      Utils.checkNotNull(propertySort, "propertySort == null");
      // Only null is rejected; any non-null string, whatever its content, passes.
      Utils.checkNotNull(query, "query == null");
      // Last check; once it passes, every reference that marshal(), hashCode() and equals()
      // dereference without a guard is known to be non-null.
      Utils.checkNotNull(subChannel, "subChannel == null");
      // Argument order must match the constructor's parameter list exactly; several adjacent
      // parameters share a type, such as the eight int bounds, so a misordered pair would still
      // compile and silently swap values.
      return new FindPropertiesByFiltersRequest(portalIds, title, propertyTypes, priceTypes, rentTypes, minPrice, maxPrice, minBedrooms, maxBedrooms, minBathrooms, maxBathrooms, minLandSize, maxLandSize, minBuildingSize, maxBuildingSize, propertySort, locations, query, transactedIncluded, subChannel, paginationRequest, agents, latitude, longitude, nearbyTo, isCombineSearch, isVerified, priceRecommendation, isHighlighted, queries, excludedOriginIds, furnish, facilities, facing, isLgp, isPasti, inHouseFacilities, residentialFacilities, certificate, minMaidBedrooms, maxMaidBedrooms, minMaidBathrooms, maxMaidBathrooms, prefixQuery, isHaveBrochure, uniqueId, typeSeenListing, sourceUniqueId, isPriceDrop, isFastSelling, isHavePromo, isPricePerMeter, status, isNegotiable, roadWiths, propertyLocations, propertyStyleConcepts, minFloors, maxFloors, buildingNames, hasBreakfast, minRoomSize, maxRoomSize, roomTypes, bedTypes, bathroomTypes, occupancyTypes, roomAllocations, sceneries, feeIncludesQuery, regulationsQuery, isOfficialPartner, tokens, minPriceDropPercentage, maxPriceDropPercentage, minPriceDropUpdated, maxPriceDropUpdated, isCobroke);
    }
  }
}
