/*
 * Holds an immutable set of GraphQL input values and writes them, by name, to an Apollo
 * InputFieldWriter when a request is sent. Callers get a Builder from builder(), set values
 * through chained setters, and call build(). build() rejects a missing query or subChannel, then
 * passes every value by position to the package-private constructor. Primitive and required values
 * are always marshalled. Each Input-wrapped value is written only when defined, so a caller can
 * omit a field, send an explicit null, or send a value. hashCode and equals cover every field, and
 * the hash is cached after its first computation.
 */
package com.teldevik.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Input Param for Request a Property Count
 */
public final class GetPropertyCountRequest implements InputType {
  /**
   * portalId, propertyType and priceType are plain ints with no absent state. The marshaller
   * always writes them, so a Builder that never sets one sends 0, the Java default for an int
   * field.
   */
  private final int portalId;

  private final int propertyType;

  private final int priceType;

  /**
   * Wrapping the list in Input gives it three states. Absent means defined is false and the key is
   * left out. Defined with null means an explicit null is sent. Defined with a list means its
   * items are sent. This reference must itself be non-null, because marshal, hashCode and equals
   * all dereference it without a check.
   */
  private final Input<List<EnumRentType>> rentTypes;

  /**
   * minPrice and maxPrice are primitive doubles and are always sent. hashCode uses
   * Double.valueOf(...).hashCode() and equals uses Double.doubleToLongBits, so the two agree: NaN
   * equals NaN, while 0.0 and -0.0 count as different values.
   */
  private final double minPrice;

  private final double maxPrice;

  /**
   * The bedroom, bathroom, land size and building size bounds are ints sent on every request, and
   * they are 0 when unset. Nothing in this class compares a minimum with its maximum, so the
   * values reach the writer exactly as the caller gave them.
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
   * Elements are strings written verbatim. A null element inside a non-null list becomes a null
   * list item rather than being skipped.
   */
  private final Input<List<String>> locations;

  /**
   * One of the two required fields. Builder.build throws a NullPointerException when it is unset,
   * which is why hashCode, equals and the marshaller call methods on it directly.
   */
  private final @NotNull String query;

  /**
   * Always sent, and false when the Builder never set it. Unlike the Boolean Inputs below, it
   * cannot be omitted or sent as null.
   */
  private final boolean transactedIncluded;

  /**
   * The second required field. The marshaller writes subChannel.rawValue() with no null guard,
   * which relies on build having already rejected a null.
   */
  private final @NotNull EnumSubChannel subChannel;

  /**
   * Single-value Input fields such as this one have the same three states as the list fields:
   * omitted when absent, explicit null when defined with null, and the value otherwise.
   */
  private final Input<String> agents;

  /**
   * latitude and longitude are separate Inputs, so one can be sent while the other is left out.
   * Nothing here requires the two to be set together.
   */
  private final Input<Double> latitude;

  private final Input<Double> longitude;

  /**
   * A Boolean Input has four possible outcomes on the wire: omitted, null, true or false. The
   * primitive transactedIncluded can only be true or false.
   */
  private final Input<Boolean> isCombineSearch;

  private final Input<Boolean> isVerified;

  private final Input<Boolean> isHighlighted;

  private final Input<List<FurnishType>> furnish;

  /**
   * The element constants reach the writer through rawValue(), so the sent strings come from the
   * enum and not from the Java constant names.
   */
  private final Input<List<EnumFacilities>> facilities;

  private final Input<List<EnumFacing>> facing;

  private final Input<Boolean> isLgp;

  private final Input<Boolean> isPasti;

  /**
   * inHouseFacilities and residentialFacilities share the element type of facilities but are
   * separate fields with their own keys, so the same constant can be sent under more than one of
   * them.
   */
  private final Input<List<EnumFacilities>> inHouseFacilities;

  private final Input<List<EnumFacilities>> residentialFacilities;

  private final Input<List<EnumCertificate>> certificate;

  /**
   * The maid room bounds are nullable Integers held in Inputs, unlike the primitive bedroom
   * bounds. They can be left out of the request entirely instead of being sent as 0.
   */
  private final Input<Integer> minMaidBedrooms;

  private final Input<Integer> maxMaidBedrooms;

  private final Input<Integer> minMaidBathrooms;

  private final Input<Integer> maxMaidBathrooms;

  private final Input<Boolean> isPriceDrop;

  private final Input<Boolean> isFastSelling;

  private final Input<Boolean> isHavePromo;

  private final Input<String> uniqueId;

  /**
   * A single enum value rather than a list. When defined and non-null, the marshaller sends its
   * rawValue(); when defined with null, it sends a null string.
   */
  private final Input<EnumSearchSeenType> typeSeenListing;

  private final Input<String> sourceUniqueId;

  private final Input<Boolean> isPricePerMeter;

  /**
   * Independent of the scalar propertyType, which is always sent. When both are set, both keys
   * appear in the output.
   */
  private final Input<List<Integer>> propertyTypes;

  private final Input<Boolean> isNegotiable;

  private final Input<List<EnumRoadWith>> roadWiths;

  private final Input<List<EnumPropertyLocation>> propertyLocations;

  private final Input<List<EnumPropertyStyleConcept>> propertyStyleConcepts;

  /**
   * The floor bounds are optional Integers, written with writeInt only when defined.
   */
  private final Input<Integer> minFloors;

  private final Input<Integer> maxFloors;

  /**
   * Independent of the scalar priceType in the same way. This list is written as integers, and a
   * null element becomes a null item.
   */
  private final Input<List<Integer>> priceTypes;

  private final Input<List<String>> buildingNames;

  private final Input<Boolean> hasBreakfast;

  /**
   * The room size bounds are optional Integers. Like the maid room bounds, they are absent by
   * default and so are omitted unless set.
   */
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

  private final Input<String> title;

  private final Input<Boolean> isOfficialPartner;

  /**
   * A list of strings marshalled like locations, with each element passed through unchanged.
   */
  private final Input<List<String>> tokens;

  /**
   * Double bounds held in Inputs and written through writeDouble with the boxed value. A defined
   * null is sent as null rather than 0.0.
   */
  private final Input<Double> minPriceDropPercentage;

  private final Input<Double> maxPriceDropPercentage;

  /**
   * Integer bounds held in Inputs. They are omitted when absent, unlike the primitive int bounds
   * near the top of the class.
   */
  private final Input<Integer> minPriceDropUpdated;

  private final Input<Integer> maxPriceDropUpdated;

  private final Input<Boolean> isCobroke;

  /**
   * Cached result of hashCode, meaningful only once $hashCodeMemoized is true. transient keeps it
   * out of Java serialization, and volatile makes a value stored by one thread visible to other
   * threads.
   */
  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode has been stored; while it is false, hashCode recomputes from all
   * fields. Caching works because every field that hashCode reads is final.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so code outside the package goes through builder(). It takes every value in
   * field declaration order. Each Input argument must be non-null, which the Builder provides
   * through its absent defaults and the checks in its *Input setters.
   */
  GetPropertyCountRequest(int portalId, int propertyType, int priceType,
      Input<List<EnumRentType>> rentTypes, double minPrice, double maxPrice, int minBedrooms,
      int maxBedrooms, int minBathrooms, int maxBathrooms, int minLandSize, int maxLandSize,
      int minBuildingSize, int maxBuildingSize, Input<List<String>> locations,
      @NotNull String query, boolean transactedIncluded, @NotNull EnumSubChannel subChannel,
      Input<String> agents, Input<Double> latitude, Input<Double> longitude,
      Input<Boolean> isCombineSearch, Input<Boolean> isVerified, Input<Boolean> isHighlighted,
      Input<List<FurnishType>> furnish, Input<List<EnumFacilities>> facilities,
      Input<List<EnumFacing>> facing, Input<Boolean> isLgp, Input<Boolean> isPasti,
      Input<List<EnumFacilities>> inHouseFacilities,
      Input<List<EnumFacilities>> residentialFacilities, Input<List<EnumCertificate>> certificate,
      Input<Integer> minMaidBedrooms, Input<Integer> maxMaidBedrooms,
      Input<Integer> minMaidBathrooms, Input<Integer> maxMaidBathrooms,
      Input<Boolean> isPriceDrop, Input<Boolean> isFastSelling, Input<Boolean> isHavePromo,
      Input<String> uniqueId, Input<EnumSearchSeenType> typeSeenListing,
      Input<String> sourceUniqueId, Input<Boolean> isPricePerMeter,
      Input<List<Integer>> propertyTypes, Input<Boolean> isNegotiable,
      Input<List<EnumRoadWith>> roadWiths,
      Input<List<EnumPropertyLocation>> propertyLocations,
      Input<List<EnumPropertyStyleConcept>> propertyStyleConcepts, Input<Integer> minFloors,
      Input<Integer> maxFloors, Input<List<Integer>> priceTypes,
      Input<List<String>> buildingNames, Input<Boolean> hasBreakfast,
      Input<Integer> minRoomSize, Input<Integer> maxRoomSize,
      Input<List<EnumRoomType>> roomTypes, Input<List<EnumBedType>> bedTypes,
      Input<List<EnumBathroomType>> bathroomTypes,
      Input<List<EnumOccupancyType>> occupancyTypes,
      Input<List<EnumRoomAllocation>> roomAllocations, Input<List<EnumSceneries>> sceneries,
      Input<List<EnumFeeIncludes>> feeIncludesQuery,
      Input<List<EnumRegulations>> regulationsQuery, Input<String> title,
      Input<Boolean> isOfficialPartner, Input<List<String>> tokens,
      Input<Double> minPriceDropPercentage, Input<Double> maxPriceDropPercentage,
      Input<Integer> minPriceDropUpdated, Input<Integer> maxPriceDropUpdated,
      Input<Boolean> isCobroke) {
    // Values are stored exactly as given, with no checks here. The validation of query and
    // subChannel happens in Builder.build before this constructor runs.
    this.portalId = portalId;
    this.propertyType = propertyType;
    this.priceType = priceType;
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
    this.locations = locations;
    this.query = query;
    this.transactedIncluded = transactedIncluded;
    this.subChannel = subChannel;
    this.agents = agents;
    this.latitude = latitude;
    this.longitude = longitude;
    this.isCombineSearch = isCombineSearch;
    this.isVerified = isVerified;
    this.isHighlighted = isHighlighted;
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
    this.isPriceDrop = isPriceDrop;
    this.isFastSelling = isFastSelling;
    this.isHavePromo = isHavePromo;
    this.uniqueId = uniqueId;
    this.typeSeenListing = typeSeenListing;
    this.sourceUniqueId = sourceUniqueId;
    this.isPricePerMeter = isPricePerMeter;
    this.propertyTypes = propertyTypes;
    this.isNegotiable = isNegotiable;
    this.roadWiths = roadWiths;
    this.propertyLocations = propertyLocations;
    this.propertyStyleConcepts = propertyStyleConcepts;
    this.minFloors = minFloors;
    this.maxFloors = maxFloors;
    this.priceTypes = priceTypes;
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
    this.title = title;
    this.isOfficialPartner = isOfficialPartner;
    this.tokens = tokens;
    this.minPriceDropPercentage = minPriceDropPercentage;
    this.maxPriceDropPercentage = maxPriceDropPercentage;
    this.minPriceDropUpdated = minPriceDropUpdated;
    this.maxPriceDropUpdated = maxPriceDropUpdated;
    this.isCobroke = isCobroke;
  }

  public int portalId() {
    return this.portalId;
  }

  public int propertyType() {
    return this.propertyType;
  }

  public int priceType() {
    return this.priceType;
  }

  /**
   * Returns the wrapped value, so an absent field and a field set to null both yield null. The
   * class exposes no accessor that tells those two cases apart.
   */
  public List<EnumRentType> rentTypes() {
    return this.rentTypes.value;
  }

  /**
   * Returns the stored double, or 0.0 if the Builder never set it. Nothing records whether the
   * value was set explicitly.
   */
  public double minPrice() {
    return this.minPrice;
  }

  public double maxPrice() {
    return this.maxPrice;
  }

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

  public List<String> locations() {
    return this.locations.value;
  }

  /**
   * Never null on an instance produced by build, which checks it.
   */
  public @NotNull String query() {
    return this.query;
  }

  public boolean transactedIncluded() {
    return this.transactedIncluded;
  }

  /**
   * Never null on an instance produced by build. Code calling rawValue() on the result needs no
   * null check.
   */
  public @NotNull EnumSubChannel subChannel() {
    return this.subChannel;
  }

  public String agents() {
    return this.agents.value;
  }

  /**
   * Returns null when latitude was absent or set to null, and the boxed Double otherwise. Unboxing
   * the result without a check can therefore throw a NullPointerException.
   */
  public Double latitude() {
    return this.latitude.value;
  }

  public Double longitude() {
    return this.longitude.value;
  }

  /**
   * Boolean accessors like this one return null for both absent and explicit null, and
   * Boolean.TRUE or Boolean.FALSE otherwise.
   */
  public Boolean isCombineSearch() {
    return this.isCombineSearch.value;
  }

  public Boolean isVerified() {
    return this.isVerified.value;
  }

  public Boolean isHighlighted() {
    return this.isHighlighted.value;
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

  public Boolean isPriceDrop() {
    return this.isPriceDrop.value;
  }

  public Boolean isFastSelling() {
    return this.isFastSelling.value;
  }

  public Boolean isHavePromo() {
    return this.isHavePromo.value;
  }

  public String uniqueId() {
    return this.uniqueId.value;
  }

  /**
   * Returns the enum itself, not the rawValue() string that the marshaller sends.
   */
  public EnumSearchSeenType typeSeenListing() {
    return this.typeSeenListing.value;
  }

  public String sourceUniqueId() {
    return this.sourceUniqueId.value;
  }

  public Boolean isPricePerMeter() {
    return this.isPricePerMeter.value;
  }

  /**
   * Returns the list held in the Input, or null. An empty list and a missing list are distinct
   * results here, and the marshaller sends them differently.
   */
  public List<Integer> propertyTypes() {
    return this.propertyTypes.value;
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

  public List<Integer> priceTypes() {
    return this.priceTypes.value;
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

  public String title() {
    return this.title.value;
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
   * The last of the accessors. Like the other Boolean ones, it cannot distinguish an absent value
   * from an explicit null.
   */
  public Boolean isCobroke() {
    return this.isCobroke.value;
  }

  /**
   * Creates a new anonymous marshaller on each call. That marshaller reads this instance's final
   * fields when marshal runs, so every marshaller obtained from one instance writes from the same
   * fields.
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The three ints are written first and unconditionally. The keys are the literal strings
        // used here, so renaming a Java field does not change what is sent.
        writer.writeInt("portalId", portalId);
        writer.writeInt("propertyType", propertyType);
        writer.writeInt("priceType", priceType);
        // Worked example of the three cases. If rentTypes was never set, it holds Input.absent(),
        // defined is false, and no key is written. rentTypes(null) stores a defined Input holding
        // null, so writeList receives null and the key is sent as null. rentTypes(list) writes one
        // item per element.
        if (rentTypes.defined) {
          // The anonymous ListWriter is created only for a non-null list. Its write method runs
          // when the writer asks for the items, and it reads rentTypes.value again at that point.
          writer.writeList("rentTypes", rentTypes.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Each element becomes its rawValue() string, and a null element is written as a
              // null item instead of causing an exception. An empty list produces a list with no
              // items, not an omitted key.
              for (EnumRentType rentTypes$item : rentTypes.value) {
                listItemWriter.writeString(rentTypes$item != null ? rentTypes$item.rawValue() : null);
              }
            }
          } : null);
        }
        // Both doubles are boxed on the way into writeDouble and are present on every request.
        writer.writeDouble("minPrice", minPrice);
        writer.writeDouble("maxPrice", maxPrice);
        // Written even when left at the default 0, so an unset bound still reaches the receiver as
        // 0.
        writer.writeInt("minBedrooms", minBedrooms);
        writer.writeInt("maxBedrooms", maxBedrooms);
        writer.writeInt("minBathrooms", minBathrooms);
        writer.writeInt("maxBathrooms", maxBathrooms);
        writer.writeInt("minLandSize", minLandSize);
        writer.writeInt("maxLandSize", maxLandSize);
        writer.writeInt("minBuildingSize", minBuildingSize);
        writer.writeInt("maxBuildingSize", maxBuildingSize);
        // Same defined, null and list branching as rentTypes, except that the items are plain
        // strings.
        if (locations.defined) {
          writer.writeList("locations", locations.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String locations$item : locations.value) {
                listItemWriter.writeString(locations$item);
              }
            }
          } : null);
        }
        // Written without a null check because build guarantees the value is set.
        writer.writeString("query", query);
        // Always written; there is no way to leave this key out.
        writer.writeBoolean("transactedIncluded", transactedIncluded);
        // rawValue() supplies the string form of the enum. Calling it on null would throw, and
        // build prevents that case.
        writer.writeString("subChannel", subChannel.rawValue());
        // Scalar Inputs skip the ListWriter step. When defined, the key is written and the writer
        // receives the value, null included.
        if (agents.defined) {
          writer.writeString("agents", agents.value);
        }
        // writeDouble is given the boxed Double, so a defined null is passed on as null rather
        // than unboxed.
        if (latitude.defined) {
          writer.writeDouble("latitude", latitude.value);
        }
        if (longitude.defined) {
          writer.writeDouble("longitude", longitude.value);
        }
        // Boolean fields pass the boxed value the same way, so a defined null, true and false each
        // reach the writer as given.
        if (isCombineSearch.defined) {
          writer.writeBoolean("isCombineSearch", isCombineSearch.value);
        }
        if (isVerified.defined) {
          writer.writeBoolean("isVerified", isVerified.value);
        }
        if (isHighlighted.defined) {
          writer.writeBoolean("isHighlighted", isHighlighted.value);
        }
        // From here on the list fields repeat one pattern. Each checks defined, passes either null
        // or a ListWriter, and maps each element to rawValue() or null.
        if (furnish.defined) {
          writer.writeList("furnish", furnish.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (FurnishType furnish$item : furnish.value) {
                listItemWriter.writeString(furnish$item != null ? furnish$item.rawValue() : null);
              }
            }
          } : null);
        }
        // facilities, inHouseFacilities and residentialFacilities are written under three separate
        // keys even though they share an element type.
        if (facilities.defined) {
          writer.writeList("facilities", facilities.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumFacilities facilities$item : facilities.value) {
                listItemWriter.writeString(facilities$item != null ? facilities$item.rawValue() : null);
              }
            }
          } : null);
        }
        if (facing.defined) {
          writer.writeList("facing", facing.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumFacing facing$item : facing.value) {
                listItemWriter.writeString(facing$item != null ? facing$item.rawValue() : null);
              }
            }
          } : null);
        }
        if (isLgp.defined) {
          writer.writeBoolean("isLgp", isLgp.value);
        }
        if (isPasti.defined) {
          writer.writeBoolean("isPasti", isPasti.value);
        }
        // A null inHouseFacilities element is written as a null item, just as in facilities.
        if (inHouseFacilities.defined) {
          writer.writeList("inHouseFacilities", inHouseFacilities.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumFacilities inHouseFacilities$item : inHouseFacilities.value) {
                listItemWriter.writeString(inHouseFacilities$item != null ? inHouseFacilities$item.rawValue() : null);
              }
            }
          } : null);
        }
        if (residentialFacilities.defined) {
          writer.writeList("residentialFacilities", residentialFacilities.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumFacilities residentialFacilities$item : residentialFacilities.value) {
                listItemWriter.writeString(residentialFacilities$item != null ? residentialFacilities$item.rawValue() : null);
              }
            }
          } : null);
        }
        if (certificate.defined) {
          writer.writeList("certificate", certificate.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumCertificate certificate$item : certificate.value) {
                listItemWriter.writeString(certificate$item != null ? certificate$item.rawValue() : null);
              }
            }
          } : null);
        }
        // The maid room bounds are written with writeInt only when defined. Absent leaves the key
        // out, which differs from the primitive bedroom bounds sent unconditionally above.
        if (minMaidBedrooms.defined) {
          writer.writeInt("minMaidBedrooms", minMaidBedrooms.value);
        }
        if (maxMaidBedrooms.defined) {
          writer.writeInt("maxMaidBedrooms", maxMaidBedrooms.value);
        }
        if (minMaidBathrooms.defined) {
          writer.writeInt("minMaidBathrooms", minMaidBathrooms.value);
        }
        if (maxMaidBathrooms.defined) {
          writer.writeInt("maxMaidBathrooms", maxMaidBathrooms.value);
        }
        if (isPriceDrop.defined) {
          writer.writeBoolean("isPriceDrop", isPriceDrop.value);
        }
        if (isFastSelling.defined) {
          writer.writeBoolean("isFastSelling", isFastSelling.value);
        }
        if (isHavePromo.defined) {
          writer.writeBoolean("isHavePromo", isHavePromo.value);
        }
        if (uniqueId.defined) {
          writer.writeString("uniqueId", uniqueId.value);
        }
        // The extra null test is needed because rawValue() is called on the value itself. A
        // defined null is sent as a null string.
        if (typeSeenListing.defined) {
          writer.writeString("typeSeenListing", typeSeenListing.value != null ? typeSeenListing.value.rawValue() : null);
        }
        if (sourceUniqueId.defined) {
          writer.writeString("sourceUniqueId", sourceUniqueId.value);
        }
        if (isPricePerMeter.defined) {
          writer.writeBoolean("isPricePerMeter", isPricePerMeter.value);
        }
        // Integer lists use writeInt for each item instead of writeString.
        if (propertyTypes.defined) {
          writer.writeList("propertyTypes", propertyTypes.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer propertyTypes$item : propertyTypes.value) {
                // The element is passed boxed, so a null element becomes a null item.
                listItemWriter.writeInt(propertyTypes$item);
              }
            }
          } : null);
        }
        if (isNegotiable.defined) {
          writer.writeBoolean("isNegotiable", isNegotiable.value);
        }
        if (roadWiths.defined) {
          writer.writeList("roadWiths", roadWiths.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumRoadWith roadWiths$item : roadWiths.value) {
                listItemWriter.writeString(roadWiths$item != null ? roadWiths$item.rawValue() : null);
              }
            }
          } : null);
        }
        if (propertyLocations.defined) {
          writer.writeList("propertyLocations", propertyLocations.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumPropertyLocation propertyLocations$item : propertyLocations.value) {
                listItemWriter.writeString(propertyLocations$item != null ? propertyLocations$item.rawValue() : null);
              }
            }
          } : null);
        }
        if (propertyStyleConcepts.defined) {
          writer.writeList("propertyStyleConcepts", propertyStyleConcepts.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumPropertyStyleConcept propertyStyleConcepts$item : propertyStyleConcepts.value) {
                listItemWriter.writeString(propertyStyleConcepts$item != null ? propertyStyleConcepts$item.rawValue() : null);
              }
            }
          } : null);
        }
        if (minFloors.defined) {
          writer.writeInt("minFloors", minFloors.value);
        }
        if (maxFloors.defined) {
          writer.writeInt("maxFloors", maxFloors.value);
        }
        // Same Integer-list pattern as propertyTypes, separate from the scalar priceType written
        // at the top.
        if (priceTypes.defined) {
          writer.writeList("priceTypes", priceTypes.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer priceTypes$item : priceTypes.value) {
                listItemWriter.writeInt(priceTypes$item);
              }
            }
          } : null);
        }
        if (buildingNames.defined) {
          writer.writeList("buildingNames", buildingNames.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Building names are passed through unchanged, so null elements stay null.
              for (String buildingNames$item : buildingNames.value) {
                listItemWriter.writeString(buildingNames$item);
              }
            }
          } : null);
        }
        if (hasBreakfast.defined) {
          writer.writeBoolean("hasBreakfast", hasBreakfast.value);
        }
        if (minRoomSize.defined) {
          writer.writeInt("minRoomSize", minRoomSize.value);
        }
        if (maxRoomSize.defined) {
          writer.writeInt("maxRoomSize", maxRoomSize.value);
        }
        if (roomTypes.defined) {
          writer.writeList("roomTypes", roomTypes.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumRoomType roomTypes$item : roomTypes.value) {
                listItemWriter.writeString(roomTypes$item != null ? roomTypes$item.rawValue() : null);
              }
            }
          } : null);
        }
        if (bedTypes.defined) {
          writer.writeList("bedTypes", bedTypes.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumBedType bedTypes$item : bedTypes.value) {
                listItemWriter.writeString(bedTypes$item != null ? bedTypes$item.rawValue() : null);
              }
            }
          } : null);
        }
        if (bathroomTypes.defined) {
          writer.writeList("bathroomTypes", bathroomTypes.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumBathroomType bathroomTypes$item : bathroomTypes.value) {
                listItemWriter.writeString(bathroomTypes$item != null ? bathroomTypes$item.rawValue() : null);
              }
            }
          } : null);
        }
        if (occupancyTypes.defined) {
          writer.writeList("occupancyTypes", occupancyTypes.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumOccupancyType occupancyTypes$item : occupancyTypes.value) {
                listItemWriter.writeString(occupancyTypes$item != null ? occupancyTypes$item.rawValue() : null);
              }
            }
          } : null);
        }
        if (roomAllocations.defined) {
          writer.writeList("roomAllocations", roomAllocations.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumRoomAllocation roomAllocations$item : roomAllocations.value) {
                listItemWriter.writeString(roomAllocations$item != null ? roomAllocations$item.rawValue() : null);
              }
            }
          } : null);
        }
        if (sceneries.defined) {
          writer.writeList("sceneries", sceneries.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumSceneries sceneries$item : sceneries.value) {
                listItemWriter.writeString(sceneries$item != null ? sceneries$item.rawValue() : null);
              }
            }
          } : null);
        }
        if (feeIncludesQuery.defined) {
          writer.writeList("feeIncludesQuery", feeIncludesQuery.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumFeeIncludes feeIncludesQuery$item : feeIncludesQuery.value) {
                listItemWriter.writeString(feeIncludesQuery$item != null ? feeIncludesQuery$item.rawValue() : null);
              }
            }
          } : null);
        }
        if (regulationsQuery.defined) {
          writer.writeList("regulationsQuery", regulationsQuery.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EnumRegulations regulationsQuery$item : regulationsQuery.value) {
                listItemWriter.writeString(regulationsQuery$item != null ? regulationsQuery$item.rawValue() : null);
              }
            }
          } : null);
        }
        // title is a plain string Input, written as given when defined.
        if (title.defined) {
          writer.writeString("title", title.value);
        }
        if (isOfficialPartner.defined) {
          writer.writeBoolean("isOfficialPartner", isOfficialPartner.value);
        }
        // Last list field; it uses the same branching as locations.
        if (tokens.defined) {
          writer.writeList("tokens", tokens.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String tokens$item : tokens.value) {
                listItemWriter.writeString(tokens$item);
              }
            }
          } : null);
        }
        // Percentage bounds use writeDouble with boxed values, so a defined null stays null.
        if (minPriceDropPercentage.defined) {
          writer.writeDouble("minPriceDropPercentage", minPriceDropPercentage.value);
        }
        if (maxPriceDropPercentage.defined) {
          writer.writeDouble("maxPriceDropPercentage", maxPriceDropPercentage.value);
        }
        // Integer bounds written only when defined, in the same way as the floor and room size
        // bounds.
        if (minPriceDropUpdated.defined) {
          writer.writeInt("minPriceDropUpdated", minPriceDropUpdated.value);
        }
        if (maxPriceDropUpdated.defined) {
          writer.writeInt("maxPriceDropUpdated", maxPriceDropUpdated.value);
        }
        // Last key written. A field added to the class needs its own write call here, plus entries
        // in hashCode, equals, the constructor and the Builder.
        if (isCobroke.defined) {
          writer.writeBoolean("isCobroke", isCobroke.value);
        }
      }
    };
  }

  /**
   * From outside this package, this is the only way to create an instance, because both the class
   * constructor and the Builder constructor are package-private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Combines every field in declaration order. Starting from 1, each step multiplies by 1000003
   * and then XORs in the next field's hash. Integer overflow wraps silently in 32-bit arithmetic.
   */
  @Override
  public int hashCode() {
    // Skips the computation once a result has been stored. Two threads can both compute before
    // either one stores; they get the same number because they read the same final fields.
    if (!$hashCodeMemoized) {
      // Worked example of the first step. h starts at 1, and h *= 1000003 gives 1000003. With
      // portalId = 1, the XOR gives 1000002. Every later field repeats the multiply-then-XOR on
      // that running value.
      int h = 1;
      h *= 1000003;
      h ^= portalId;
      h *= 1000003;
      h ^= propertyType;
      h *= 1000003;
      h ^= priceType;
      h *= 1000003;
      // Input-wrapped fields contribute Input.hashCode(), which matches equals comparing the
      // Inputs rather than their bare values.
      h ^= rentTypes.hashCode();
      h *= 1000003;
      // Double.valueOf(x).hashCode() folds the 64 bits of the double into an int. This is
      // consistent with the doubleToLongBits comparison in equals.
      h ^= Double.valueOf(minPrice).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(maxPrice).hashCode();
      h *= 1000003;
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
      h ^= locations.hashCode();
      h *= 1000003;
      // query and subChannel are hashed without null checks, relying on build having rejected
      // null.
      h ^= query.hashCode();
      h *= 1000003;
      // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag changes the hash in
      // either state.
      h ^= Boolean.valueOf(transactedIncluded).hashCode();
      h *= 1000003;
      h ^= subChannel.hashCode();
      h *= 1000003;
      h ^= agents.hashCode();
      h *= 1000003;
      h ^= latitude.hashCode();
      h *= 1000003;
      h ^= longitude.hashCode();
      h *= 1000003;
      h ^= isCombineSearch.hashCode();
      h *= 1000003;
      h ^= isVerified.hashCode();
      h *= 1000003;
      h ^= isHighlighted.hashCode();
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
      h ^= isPriceDrop.hashCode();
      h *= 1000003;
      h ^= isFastSelling.hashCode();
      h *= 1000003;
      h ^= isHavePromo.hashCode();
      h *= 1000003;
      h ^= uniqueId.hashCode();
      h *= 1000003;
      h ^= typeSeenListing.hashCode();
      h *= 1000003;
      h ^= sourceUniqueId.hashCode();
      h *= 1000003;
      h ^= isPricePerMeter.hashCode();
      h *= 1000003;
      h ^= propertyTypes.hashCode();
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
      h ^= priceTypes.hashCode();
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
      h ^= title.hashCode();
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
      h ^= isCobroke.hashCode();
      // The hash is stored before the flag is set. Because both fields are volatile, a thread that
      // reads the flag as true also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    // Returns the cached value even on the first call, since the block above has just filled it
    // in.
    return $hashCode;
  }

  /**
   * Compares every field that hashCode uses, so equal instances always produce equal hashes.
   */
  @Override
  public boolean equals(Object o) {
    // Identity short-circuits the long field-by-field comparison.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false without a separate check.
    // Because the class is final, no subclass can make the comparison asymmetric.
    if (o instanceof GetPropertyCountRequest) {
      GetPropertyCountRequest that = (GetPropertyCountRequest) o;
      // Primitive ints and the boolean use ==, and the doubles use doubleToLongBits so that NaN
      // matches NaN. Every other field delegates to its own equals. Evaluation stops at the first
      // mismatch.
      return this.portalId == that.portalId
       && this.propertyType == that.propertyType
       && this.priceType == that.priceType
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
       && this.locations.equals(that.locations)
       && this.query.equals(that.query)
       && this.transactedIncluded == that.transactedIncluded
       && this.subChannel.equals(that.subChannel)
       && this.agents.equals(that.agents)
       && this.latitude.equals(that.latitude)
       && this.longitude.equals(that.longitude)
       && this.isCombineSearch.equals(that.isCombineSearch)
       && this.isVerified.equals(that.isVerified)
       && this.isHighlighted.equals(that.isHighlighted)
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
       && this.isPriceDrop.equals(that.isPriceDrop)
       && this.isFastSelling.equals(that.isFastSelling)
       && this.isHavePromo.equals(that.isHavePromo)
       && this.uniqueId.equals(that.uniqueId)
       && this.typeSeenListing.equals(that.typeSeenListing)
       && this.sourceUniqueId.equals(that.sourceUniqueId)
       && this.isPricePerMeter.equals(that.isPricePerMeter)
       && this.propertyTypes.equals(that.propertyTypes)
       && this.isNegotiable.equals(that.isNegotiable)
       && this.roadWiths.equals(that.roadWiths)
       && this.propertyLocations.equals(that.propertyLocations)
       && this.propertyStyleConcepts.equals(that.propertyStyleConcepts)
       && this.minFloors.equals(that.minFloors)
       && this.maxFloors.equals(that.maxFloors)
       && this.priceTypes.equals(that.priceTypes)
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
       && this.title.equals(that.title)
       && this.isOfficialPartner.equals(that.isOfficialPartner)
       && this.tokens.equals(that.tokens)
       && this.minPriceDropPercentage.equals(that.minPriceDropPercentage)
       && this.maxPriceDropPercentage.equals(that.maxPriceDropPercentage)
       && this.minPriceDropUpdated.equals(that.minPriceDropUpdated)
       && this.maxPriceDropUpdated.equals(that.maxPriceDropUpdated)
       && this.isCobroke.equals(that.isCobroke);
    }
    // Reached for null and for objects of any other type.
    return false;
  }

  /**
   * A mutable, chainable collector of values. build does not reset it, so calling build again
   * yields another instance with the current values. Later setter calls replace Builder fields and
   * leave instances that were already built unchanged.
   */
  public static final class Builder {
    /**
     * Builder primitives start at Java defaults (0, 0.0, false) and are sent with those values
     * unless a setter changes them.
     */
    private int portalId;

    private int propertyType;

    private int priceType;

    /**
     * Optional fields start as Input.absent(), so a field that is never touched is omitted from
     * the request rather than sent as null.
     */
    private Input<List<EnumRentType>> rentTypes = Input.absent();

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

    private Input<List<String>> locations = Input.absent();

    /**
     * Starts as null despite the annotation, and build rejects it if no setter has supplied a
     * value.
     */
    private @NotNull String query;

    private boolean transactedIncluded;

    /**
     * Also null until set. build checks it after query.
     */
    private @NotNull EnumSubChannel subChannel;

    /**
     * Like every optional field in the Builder, it is absent until one of its two setters runs.
     */
    private Input<String> agents = Input.absent();

    private Input<Double> latitude = Input.absent();

    private Input<Double> longitude = Input.absent();

    private Input<Boolean> isCombineSearch = Input.absent();

    private Input<Boolean> isVerified = Input.absent();

    private Input<Boolean> isHighlighted = Input.absent();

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

    private Input<Boolean> isPriceDrop = Input.absent();

    private Input<Boolean> isFastSelling = Input.absent();

    private Input<Boolean> isHavePromo = Input.absent();

    private Input<String> uniqueId = Input.absent();

    /**
     * Starts absent. Its plain setter can make it defined but never absent again, which is why
     * typeSeenListingInput exists.
     */
    private Input<EnumSearchSeenType> typeSeenListing = Input.absent();

    private Input<String> sourceUniqueId = Input.absent();

    private Input<Boolean> isPricePerMeter = Input.absent();

    private Input<List<Integer>> propertyTypes = Input.absent();

    private Input<Boolean> isNegotiable = Input.absent();

    private Input<List<EnumRoadWith>> roadWiths = Input.absent();

    private Input<List<EnumPropertyLocation>> propertyLocations = Input.absent();

    private Input<List<EnumPropertyStyleConcept>> propertyStyleConcepts = Input.absent();

    private Input<Integer> minFloors = Input.absent();

    private Input<Integer> maxFloors = Input.absent();

    private Input<List<Integer>> priceTypes = Input.absent();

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

    private Input<String> title = Input.absent();

    private Input<Boolean> isOfficialPartner = Input.absent();

    private Input<List<String>> tokens = Input.absent();

    private Input<Double> minPriceDropPercentage = Input.absent();

    private Input<Double> maxPriceDropPercentage = Input.absent();

    private Input<Integer> minPriceDropUpdated = Input.absent();

    private Input<Integer> maxPriceDropUpdated = Input.absent();

    private Input<Boolean> isCobroke = Input.absent();

    /**
     * Package-private; builder() is how outside code obtains a Builder.
     */
    Builder() {
    }

    /**
     * Setters store the value and return this so that calls can be chained. A later call to the
     * same setter overwrites the earlier value.
     */
    public Builder portalId(int portalId) {
      this.portalId = portalId;
      return this;
    }

    public Builder propertyType(int propertyType) {
      this.propertyType = propertyType;
      return this;
    }

    public Builder priceType(int priceType) {
      this.priceType = priceType;
      return this;
    }

    /**
     * Input.fromNullable marks the field as defined even for null. rentTypes(null) therefore sends
     * an explicit null, while never calling the setter leaves the field absent and omitted.
     */
    public Builder rentTypes(@Nullable List<EnumRentType> rentTypes) {
      this.rentTypes = Input.fromNullable(rentTypes);
      return this;
    }

    public Builder minPrice(double minPrice) {
      this.minPrice = minPrice;
      return this;
    }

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
     * Same as rentTypes: a null argument is kept and sent as null, not treated as unset.
     */
    public Builder locations(@Nullable List<String> locations) {
      this.locations = Input.fromNullable(locations);
      return this;
    }

    /**
     * No null check here. A null passed in is caught only when build runs.
     */
    public Builder query(@NotNull String query) {
      this.query = query;
      return this;
    }

    public Builder transactedIncluded(boolean transactedIncluded) {
      this.transactedIncluded = transactedIncluded;
      return this;
    }

    /**
     * Same deferred check as query: a null is accepted now and rejected later by build.
     */
    public Builder subChannel(@NotNull EnumSubChannel subChannel) {
      this.subChannel = subChannel;
      return this;
    }

    /**
     * Wraps the value with fromNullable, so agents(null) sends agents as an explicit null instead
     * of leaving it out.
     */
    public Builder agents(@Nullable String agents) {
      this.agents = Input.fromNullable(agents);
      return this;
    }

    /**
     * latitude(null) also makes the field defined. To leave latitude out after it has been set,
     * pass Input.absent() to latitudeInput.
     */
    public Builder latitude(@Nullable Double latitude) {
      this.latitude = Input.fromNullable(latitude);
      return this;
    }

    public Builder longitude(@Nullable Double longitude) {
      this.longitude = Input.fromNullable(longitude);
      return this;
    }

    /**
     * For this Boolean setter, null, true and false are all sent. Only the absent default omits
     * the key.
     */
    public Builder isCombineSearch(@Nullable Boolean isCombineSearch) {
      this.isCombineSearch = Input.fromNullable(isCombineSearch);
      return this;
    }

    public Builder isVerified(@Nullable Boolean isVerified) {
      this.isVerified = Input.fromNullable(isVerified);
      return this;
    }

    public Builder isHighlighted(@Nullable Boolean isHighlighted) {
      this.isHighlighted = Input.fromNullable(isHighlighted);
      return this;
    }

    public Builder furnish(@Nullable List<FurnishType> furnish) {
      this.furnish = Input.fromNullable(furnish);
      return this;
    }

    public Builder facilities(@Nullable List<EnumFacilities> facilities) {
      this.facilities = Input.fromNullable(facilities);
      return this;
    }

    public Builder facing(@Nullable List<EnumFacing> facing) {
      this.facing = Input.fromNullable(facing);
      return this;
    }

    public Builder isLgp(@Nullable Boolean isLgp) {
      this.isLgp = Input.fromNullable(isLgp);
      return this;
    }

    public Builder isPasti(@Nullable Boolean isPasti) {
      this.isPasti = Input.fromNullable(isPasti);
      return this;
    }

    public Builder inHouseFacilities(@Nullable List<EnumFacilities> inHouseFacilities) {
      this.inHouseFacilities = Input.fromNullable(inHouseFacilities);
      return this;
    }

    public Builder residentialFacilities(@Nullable List<EnumFacilities> residentialFacilities) {
      this.residentialFacilities = Input.fromNullable(residentialFacilities);
      return this;
    }

    public Builder certificate(@Nullable List<EnumCertificate> certificate) {
      this.certificate = Input.fromNullable(certificate);
      return this;
    }

    /**
     * Unlike minBedrooms, this takes a nullable Integer. Passing null sends a null bound rather
     * than 0.
     */
    public Builder minMaidBedrooms(@Nullable Integer minMaidBedrooms) {
      this.minMaidBedrooms = Input.fromNullable(minMaidBedrooms);
      return this;
    }

    public Builder maxMaidBedrooms(@Nullable Integer maxMaidBedrooms) {
      this.maxMaidBedrooms = Input.fromNullable(maxMaidBedrooms);
      return this;
    }

    public Builder minMaidBathrooms(@Nullable Integer minMaidBathrooms) {
      this.minMaidBathrooms = Input.fromNullable(minMaidBathrooms);
      return this;
    }

    public Builder maxMaidBathrooms(@Nullable Integer maxMaidBathrooms) {
      this.maxMaidBathrooms = Input.fromNullable(maxMaidBathrooms);
      return this;
    }

    public Builder isPriceDrop(@Nullable Boolean isPriceDrop) {
      this.isPriceDrop = Input.fromNullable(isPriceDrop);
      return this;
    }

    public Builder isFastSelling(@Nullable Boolean isFastSelling) {
      this.isFastSelling = Input.fromNullable(isFastSelling);
      return this;
    }

    public Builder isHavePromo(@Nullable Boolean isHavePromo) {
      this.isHavePromo = Input.fromNullable(isHavePromo);
      return this;
    }

    public Builder uniqueId(@Nullable String uniqueId) {
      this.uniqueId = Input.fromNullable(uniqueId);
      return this;
    }

    /**
     * typeSeenListing(null) results in a null string being written for this key.
     */
    public Builder typeSeenListing(@Nullable EnumSearchSeenType typeSeenListing) {
      this.typeSeenListing = Input.fromNullable(typeSeenListing);
      return this;
    }

    public Builder sourceUniqueId(@Nullable String sourceUniqueId) {
      this.sourceUniqueId = Input.fromNullable(sourceUniqueId);
      return this;
    }

    public Builder isPricePerMeter(@Nullable Boolean isPricePerMeter) {
      this.isPricePerMeter = Input.fromNullable(isPricePerMeter);
      return this;
    }

    /**
     * The list is wrapped as given. An empty list is sent as an empty list, not omitted.
     */
    public Builder propertyTypes(@Nullable List<Integer> propertyTypes) {
      this.propertyTypes = Input.fromNullable(propertyTypes);
      return this;
    }

    public Builder isNegotiable(@Nullable Boolean isNegotiable) {
      this.isNegotiable = Input.fromNullable(isNegotiable);
      return this;
    }

    public Builder roadWiths(@Nullable List<EnumRoadWith> roadWiths) {
      this.roadWiths = Input.fromNullable(roadWiths);
      return this;
    }

    public Builder propertyLocations(@Nullable List<EnumPropertyLocation> propertyLocations) {
      this.propertyLocations = Input.fromNullable(propertyLocations);
      return this;
    }

    public Builder propertyStyleConcepts(
        @Nullable List<EnumPropertyStyleConcept> propertyStyleConcepts) {
      this.propertyStyleConcepts = Input.fromNullable(propertyStyleConcepts);
      return this;
    }

    public Builder minFloors(@Nullable Integer minFloors) {
      this.minFloors = Input.fromNullable(minFloors);
      return this;
    }

    public Builder maxFloors(@Nullable Integer maxFloors) {
      this.maxFloors = Input.fromNullable(maxFloors);
      return this;
    }

    public Builder priceTypes(@Nullable List<Integer> priceTypes) {
      this.priceTypes = Input.fromNullable(priceTypes);
      return this;
    }

    public Builder buildingNames(@Nullable List<String> buildingNames) {
      this.buildingNames = Input.fromNullable(buildingNames);
      return this;
    }

    public Builder hasBreakfast(@Nullable Boolean hasBreakfast) {
      this.hasBreakfast = Input.fromNullable(hasBreakfast);
      return this;
    }

    public Builder minRoomSize(@Nullable Integer minRoomSize) {
      this.minRoomSize = Input.fromNullable(minRoomSize);
      return this;
    }

    public Builder maxRoomSize(@Nullable Integer maxRoomSize) {
      this.maxRoomSize = Input.fromNullable(maxRoomSize);
      return this;
    }

    public Builder roomTypes(@Nullable List<EnumRoomType> roomTypes) {
      this.roomTypes = Input.fromNullable(roomTypes);
      return this;
    }

    public Builder bedTypes(@Nullable List<EnumBedType> bedTypes) {
      this.bedTypes = Input.fromNullable(bedTypes);
      return this;
    }

    public Builder bathroomTypes(@Nullable List<EnumBathroomType> bathroomTypes) {
      this.bathroomTypes = Input.fromNullable(bathroomTypes);
      return this;
    }

    public Builder occupancyTypes(@Nullable List<EnumOccupancyType> occupancyTypes) {
      this.occupancyTypes = Input.fromNullable(occupancyTypes);
      return this;
    }

    public Builder roomAllocations(@Nullable List<EnumRoomAllocation> roomAllocations) {
      this.roomAllocations = Input.fromNullable(roomAllocations);
      return this;
    }

    public Builder sceneries(@Nullable List<EnumSceneries> sceneries) {
      this.sceneries = Input.fromNullable(sceneries);
      return this;
    }

    public Builder feeIncludesQuery(@Nullable List<EnumFeeIncludes> feeIncludesQuery) {
      this.feeIncludesQuery = Input.fromNullable(feeIncludesQuery);
      return this;
    }

    public Builder regulationsQuery(@Nullable List<EnumRegulations> regulationsQuery) {
      this.regulationsQuery = Input.fromNullable(regulationsQuery);
      return this;
    }

    public Builder title(@Nullable String title) {
      this.title = Input.fromNullable(title);
      return this;
    }

    public Builder isOfficialPartner(@Nullable Boolean isOfficialPartner) {
      this.isOfficialPartner = Input.fromNullable(isOfficialPartner);
      return this;
    }

    public Builder tokens(@Nullable List<String> tokens) {
      this.tokens = Input.fromNullable(tokens);
      return this;
    }

    public Builder minPriceDropPercentage(@Nullable Double minPriceDropPercentage) {
      this.minPriceDropPercentage = Input.fromNullable(minPriceDropPercentage);
      return this;
    }

    public Builder maxPriceDropPercentage(@Nullable Double maxPriceDropPercentage) {
      this.maxPriceDropPercentage = Input.fromNullable(maxPriceDropPercentage);
      return this;
    }

    public Builder minPriceDropUpdated(@Nullable Integer minPriceDropUpdated) {
      this.minPriceDropUpdated = Input.fromNullable(minPriceDropUpdated);
      return this;
    }

    public Builder maxPriceDropUpdated(@Nullable Integer maxPriceDropUpdated) {
      this.maxPriceDropUpdated = Input.fromNullable(maxPriceDropUpdated);
      return this;
    }

    /**
     * The last of the plain setters. Like the others, it turns null into a defined null.
     */
    public Builder isCobroke(@Nullable Boolean isCobroke) {
      this.isCobroke = Input.fromNullable(isCobroke);
      return this;
    }

    /**
     * Accepts an Input directly, giving full control over all three states: Input.absent()
     * restores omission, and any defined Input is sent. A null Input fails at once through
     * Utils.checkNotNull with a NullPointerException, because later code dereferences this field.
     */
    public Builder rentTypesInput(@NotNull Input<List<EnumRentType>> rentTypes) {
      this.rentTypes = Utils.checkNotNull(rentTypes, "rentTypes == null");
      return this;
    }

    /**
     * Same contract as rentTypesInput. locations and locationsInput write the same Builder field,
     * so whichever is called last wins.
     */
    public Builder locationsInput(@NotNull Input<List<String>> locations) {
      this.locations = Utils.checkNotNull(locations, "locations == null");
      return this;
    }

    /**
     * Passing Input.absent() here undoes an earlier agents(...) call, so the key is omitted again.
     */
    public Builder agentsInput(@NotNull Input<String> agents) {
      this.agents = Utils.checkNotNull(agents, "agents == null");
      return this;
    }

    public Builder latitudeInput(@NotNull Input<Double> latitude) {
      this.latitude = Utils.checkNotNull(latitude, "latitude == null");
      return this;
    }

    public Builder longitudeInput(@NotNull Input<Double> longitude) {
      this.longitude = Utils.checkNotNull(longitude, "longitude == null");
      return this;
    }

    public Builder isCombineSearchInput(@NotNull Input<Boolean> isCombineSearch) {
      this.isCombineSearch = Utils.checkNotNull(isCombineSearch, "isCombineSearch == null");
      return this;
    }

    public Builder isVerifiedInput(@NotNull Input<Boolean> isVerified) {
      this.isVerified = Utils.checkNotNull(isVerified, "isVerified == null");
      return this;
    }

    public Builder isHighlightedInput(@NotNull Input<Boolean> isHighlighted) {
      this.isHighlighted = Utils.checkNotNull(isHighlighted, "isHighlighted == null");
      return this;
    }

    public Builder furnishInput(@NotNull Input<List<FurnishType>> furnish) {
      this.furnish = Utils.checkNotNull(furnish, "furnish == null");
      return this;
    }

    public Builder facilitiesInput(@NotNull Input<List<EnumFacilities>> facilities) {
      this.facilities = Utils.checkNotNull(facilities, "facilities == null");
      return this;
    }

    public Builder facingInput(@NotNull Input<List<EnumFacing>> facing) {
      this.facing = Utils.checkNotNull(facing, "facing == null");
      return this;
    }

    public Builder isLgpInput(@NotNull Input<Boolean> isLgp) {
      this.isLgp = Utils.checkNotNull(isLgp, "isLgp == null");
      return this;
    }

    public Builder isPastiInput(@NotNull Input<Boolean> isPasti) {
      this.isPasti = Utils.checkNotNull(isPasti, "isPasti == null");
      return this;
    }

    public Builder inHouseFacilitiesInput(@NotNull Input<List<EnumFacilities>> inHouseFacilities) {
      this.inHouseFacilities = Utils.checkNotNull(inHouseFacilities, "inHouseFacilities == null");
      return this;
    }

    public Builder residentialFacilitiesInput(
        @NotNull Input<List<EnumFacilities>> residentialFacilities) {
      this.residentialFacilities = Utils.checkNotNull(residentialFacilities, "residentialFacilities == null");
      return this;
    }

    public Builder certificateInput(@NotNull Input<List<EnumCertificate>> certificate) {
      this.certificate = Utils.checkNotNull(certificate, "certificate == null");
      return this;
    }

    public Builder minMaidBedroomsInput(@NotNull Input<Integer> minMaidBedrooms) {
      this.minMaidBedrooms = Utils.checkNotNull(minMaidBedrooms, "minMaidBedrooms == null");
      return this;
    }

    public Builder maxMaidBedroomsInput(@NotNull Input<Integer> maxMaidBedrooms) {
      this.maxMaidBedrooms = Utils.checkNotNull(maxMaidBedrooms, "maxMaidBedrooms == null");
      return this;
    }

    public Builder minMaidBathroomsInput(@NotNull Input<Integer> minMaidBathrooms) {
      this.minMaidBathrooms = Utils.checkNotNull(minMaidBathrooms, "minMaidBathrooms == null");
      return this;
    }

    public Builder maxMaidBathroomsInput(@NotNull Input<Integer> maxMaidBathrooms) {
      this.maxMaidBathrooms = Utils.checkNotNull(maxMaidBathrooms, "maxMaidBathrooms == null");
      return this;
    }

    public Builder isPriceDropInput(@NotNull Input<Boolean> isPriceDrop) {
      this.isPriceDrop = Utils.checkNotNull(isPriceDrop, "isPriceDrop == null");
      return this;
    }

    public Builder isFastSellingInput(@NotNull Input<Boolean> isFastSelling) {
      this.isFastSelling = Utils.checkNotNull(isFastSelling, "isFastSelling == null");
      return this;
    }

    public Builder isHavePromoInput(@NotNull Input<Boolean> isHavePromo) {
      this.isHavePromo = Utils.checkNotNull(isHavePromo, "isHavePromo == null");
      return this;
    }

    public Builder uniqueIdInput(@NotNull Input<String> uniqueId) {
      this.uniqueId = Utils.checkNotNull(uniqueId, "uniqueId == null");
      return this;
    }

    /**
     * After typeSeenListing(...) has been called, this is the only Builder method that can return
     * the field to the absent state.
     */
    public Builder typeSeenListingInput(@NotNull Input<EnumSearchSeenType> typeSeenListing) {
      this.typeSeenListing = Utils.checkNotNull(typeSeenListing, "typeSeenListing == null");
      return this;
    }

    public Builder sourceUniqueIdInput(@NotNull Input<String> sourceUniqueId) {
      this.sourceUniqueId = Utils.checkNotNull(sourceUniqueId, "sourceUniqueId == null");
      return this;
    }

    public Builder isPricePerMeterInput(@NotNull Input<Boolean> isPricePerMeter) {
      this.isPricePerMeter = Utils.checkNotNull(isPricePerMeter, "isPricePerMeter == null");
      return this;
    }

    public Builder propertyTypesInput(@NotNull Input<List<Integer>> propertyTypes) {
      this.propertyTypes = Utils.checkNotNull(propertyTypes, "propertyTypes == null");
      return this;
    }

    public Builder isNegotiableInput(@NotNull Input<Boolean> isNegotiable) {
      this.isNegotiable = Utils.checkNotNull(isNegotiable, "isNegotiable == null");
      return this;
    }

    public Builder roadWithsInput(@NotNull Input<List<EnumRoadWith>> roadWiths) {
      this.roadWiths = Utils.checkNotNull(roadWiths, "roadWiths == null");
      return this;
    }

    public Builder propertyLocationsInput(
        @NotNull Input<List<EnumPropertyLocation>> propertyLocations) {
      this.propertyLocations = Utils.checkNotNull(propertyLocations, "propertyLocations == null");
      return this;
    }

    public Builder propertyStyleConceptsInput(
        @NotNull Input<List<EnumPropertyStyleConcept>> propertyStyleConcepts) {
      this.propertyStyleConcepts = Utils.checkNotNull(propertyStyleConcepts, "propertyStyleConcepts == null");
      return this;
    }

    public Builder minFloorsInput(@NotNull Input<Integer> minFloors) {
      this.minFloors = Utils.checkNotNull(minFloors, "minFloors == null");
      return this;
    }

    public Builder maxFloorsInput(@NotNull Input<Integer> maxFloors) {
      this.maxFloors = Utils.checkNotNull(maxFloors, "maxFloors == null");
      return this;
    }

    public Builder priceTypesInput(@NotNull Input<List<Integer>> priceTypes) {
      this.priceTypes = Utils.checkNotNull(priceTypes, "priceTypes == null");
      return this;
    }

    public Builder buildingNamesInput(@NotNull Input<List<String>> buildingNames) {
      this.buildingNames = Utils.checkNotNull(buildingNames, "buildingNames == null");
      return this;
    }

    public Builder hasBreakfastInput(@NotNull Input<Boolean> hasBreakfast) {
      this.hasBreakfast = Utils.checkNotNull(hasBreakfast, "hasBreakfast == null");
      return this;
    }

    public Builder minRoomSizeInput(@NotNull Input<Integer> minRoomSize) {
      this.minRoomSize = Utils.checkNotNull(minRoomSize, "minRoomSize == null");
      return this;
    }

    public Builder maxRoomSizeInput(@NotNull Input<Integer> maxRoomSize) {
      this.maxRoomSize = Utils.checkNotNull(maxRoomSize, "maxRoomSize == null");
      return this;
    }

    public Builder roomTypesInput(@NotNull Input<List<EnumRoomType>> roomTypes) {
      this.roomTypes = Utils.checkNotNull(roomTypes, "roomTypes == null");
      return this;
    }

    public Builder bedTypesInput(@NotNull Input<List<EnumBedType>> bedTypes) {
      this.bedTypes = Utils.checkNotNull(bedTypes, "bedTypes == null");
      return this;
    }

    public Builder bathroomTypesInput(@NotNull Input<List<EnumBathroomType>> bathroomTypes) {
      this.bathroomTypes = Utils.checkNotNull(bathroomTypes, "bathroomTypes == null");
      return this;
    }

    public Builder occupancyTypesInput(@NotNull Input<List<EnumOccupancyType>> occupancyTypes) {
      this.occupancyTypes = Utils.checkNotNull(occupancyTypes, "occupancyTypes == null");
      return this;
    }

    public Builder roomAllocationsInput(@NotNull Input<List<EnumRoomAllocation>> roomAllocations) {
      this.roomAllocations = Utils.checkNotNull(roomAllocations, "roomAllocations == null");
      return this;
    }

    public Builder sceneriesInput(@NotNull Input<List<EnumSceneries>> sceneries) {
      this.sceneries = Utils.checkNotNull(sceneries, "sceneries == null");
      return this;
    }

    public Builder feeIncludesQueryInput(
        @NotNull Input<List<EnumFeeIncludes>> feeIncludesQuery) {
      this.feeIncludesQuery = Utils.checkNotNull(feeIncludesQuery, "feeIncludesQuery == null");
      return this;
    }

    public Builder regulationsQueryInput(@NotNull Input<List<EnumRegulations>> regulationsQuery) {
      this.regulationsQuery = Utils.checkNotNull(regulationsQuery, "regulationsQuery == null");
      return this;
    }

    public Builder titleInput(@NotNull Input<String> title) {
      this.title = Utils.checkNotNull(title, "title == null");
      return this;
    }

    public Builder isOfficialPartnerInput(@NotNull Input<Boolean> isOfficialPartner) {
      this.isOfficialPartner = Utils.checkNotNull(isOfficialPartner, "isOfficialPartner == null");
      return this;
    }

    public Builder tokensInput(@NotNull Input<List<String>> tokens) {
      this.tokens = Utils.checkNotNull(tokens, "tokens == null");
      return this;
    }

    public Builder minPriceDropPercentageInput(@NotNull Input<Double> minPriceDropPercentage) {
      this.minPriceDropPercentage = Utils.checkNotNull(minPriceDropPercentage, "minPriceDropPercentage == null");
      return this;
    }

    public Builder maxPriceDropPercentageInput(@NotNull Input<Double> maxPriceDropPercentage) {
      this.maxPriceDropPercentage = Utils.checkNotNull(maxPriceDropPercentage, "maxPriceDropPercentage == null");
      return this;
    }

    public Builder minPriceDropUpdatedInput(@NotNull Input<Integer> minPriceDropUpdated) {
      this.minPriceDropUpdated = Utils.checkNotNull(minPriceDropUpdated, "minPriceDropUpdated == null");
      return this;
    }

    public Builder maxPriceDropUpdatedInput(@NotNull Input<Integer> maxPriceDropUpdated) {
      this.maxPriceDropUpdated = Utils.checkNotNull(maxPriceDropUpdated, "maxPriceDropUpdated == null");
      return this;
    }

    /**
     * The last of the Input setters. A null Input is rejected immediately rather than in build.
     */
    public Builder isCobrokeInput(@NotNull Input<Boolean> isCobroke) {
      this.isCobroke = Utils.checkNotNull(isCobroke, "isCobroke == null");
      return this;
    }

    /**
     * Checks the two required fields, then passes every value by position to the constructor.
     * Primitive fields are not checked, so leaving portalId unset simply sends 0.
     */
    public GetPropertyCountRequest build() {
      // query is checked first, so when both required fields are missing, the exception message
      // names query.
      Utils.checkNotNull(query, "query == null");
      Utils.checkNotNull(subChannel, "subChannel == null");
      // Arguments must match the constructor's parameter order exactly. Many neighbouring
      // parameters share a type, such as the int min/max pairs, so a swap would still compile and
      // would send values under the wrong keys.
      return new GetPropertyCountRequest(portalId, propertyType, priceType, rentTypes, minPrice, maxPrice, minBedrooms, maxBedrooms, minBathrooms, maxBathrooms, minLandSize, maxLandSize, minBuildingSize, maxBuildingSize, locations, query, transactedIncluded, subChannel, agents, latitude, longitude, isCombineSearch, isVerified, isHighlighted, furnish, facilities, facing, isLgp, isPasti, inHouseFacilities, residentialFacilities, certificate, minMaidBedrooms, maxMaidBedrooms, minMaidBathrooms, maxMaidBathrooms, isPriceDrop, isFastSelling, isHavePromo, uniqueId, typeSeenListing, sourceUniqueId, isPricePerMeter, propertyTypes, isNegotiable, roadWiths, propertyLocations, propertyStyleConcepts, minFloors, maxFloors, priceTypes, buildingNames, hasBreakfast, minRoomSize, maxRoomSize, roomTypes, bedTypes, bathroomTypes, occupancyTypes, roomAllocations, sceneries, feeIncludesQuery, regulationsQuery, title, isOfficialPartner, tokens, minPriceDropPercentage, maxPriceDropPercentage, minPriceDropUpdated, maxPriceDropUpdated, isCobroke);
    }
  }
}
